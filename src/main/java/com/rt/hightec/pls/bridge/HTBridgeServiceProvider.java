/*
 * Answers license queries by finding the license domain that lists a product key, then asking that
 * domain's RLM facade to validate a LicProduct. The validity flag, maintenance end date or expiry
 * date is read from that validation result. The domain list is loaded once per instance, and each
 * query searches it and validates again. Any failure, or an unknown key, becomes FALSE or null
 * instead of an exception, and an unknown key also opens an error dialog. The TriCore methods pass
 * fixed keys through the general methods, and the active project comes from ActiveProjectService.
 */
package com.rt.hightec.pls.bridge;

import com.rt.hightec.framework.buildsystem.project.active.ActiveProjectService;
import com.rt.hightec.framework.common.core.ui.UI;
import com.rt.hightec.licensing.domain.ILicenseDomain;
import com.rt.hightec.licensing.domain.LicenseDomain;
import com.rt.hightec.licensing.domain.LicenseDomainController;
import com.rt.hightec.licensing.iface.LicProduct;

import java.util.GregorianCalendar;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.MessageDialog;

public class HTBridgeServiceProvider implements IHTBridgeServiceProvider
{
	/**
	 * Fetched when the instance is created and then searched by every lookup.
	 */
	private final List<LicenseDomain> licenseDomains = LicenseDomainController.createInstance().getLicenseDomains();

	/**
	 * Returns the first domain in list order whose required products, and then optional products,
	 * contain the key. If a key appears in two domains, the earlier domain wins. Returns null on
	 * no match or any exception.
	 */
	private ILicenseDomain getLicenseDomain(String uniqueProductKey)
	{
		try
		{
			for (LicenseDomain domain : licenseDomains)
			{
				for (LicProduct product : domain.getRequiredProducts())
				{
					// If uniqueProductKey is null, equals returns false for every product, so the
					// search ends at the error dialog.
					if (product.getKey().equals(uniqueProductKey))
					{
						return domain;
					}
				}

				LicProduct[] optionalProducts = domain.getOptionalProducts();
				// Optional products may be absent as a null array, whereas the required products
				// are iterated without a check.
				if (optionalProducts != null)
				{
					for (LicProduct product : optionalProducts)
					{
						if (product.getKey().equals(uniqueProductKey))
						{
							return domain;
						}
					}
				}
			}

			// Reached only when no domain matched. An exception thrown during the search skips
			// this dialog and returns null silently.
			MessageDialog.openError(UI.getShell(), "No License Domain found", "There is no license domain for the product key \"" + uniqueProductKey + "\"");
			return null;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	@Override
	public Boolean isLicenseValid(String uniqueProductKey)
	{
		try
		{
			ILicenseDomain licenseDomain = getLicenseDomain(uniqueProductKey);
			if (licenseDomain == null)
			{
				return Boolean.FALSE;
			}
			// A new LicProduct holding only the key is validated on each call, and nothing is
			// cached between calls.
			return licenseDomain.getRlmFassade().validateLicense(new LicProduct(uniqueProductKey)).isValid();
		}
		catch (Exception e)
		{
			return Boolean.FALSE;
		}
	}

	@Override
	public Boolean isLicenseValid(String uniqueProductKey, String minimumVersion)
	{
		try
		{
			ILicenseDomain licenseDomain = getLicenseDomain(uniqueProductKey);
			if (licenseDomain == null)
			{
				return Boolean.FALSE;
			}
			// The minimum version travels inside the LicProduct, so the facade decides how it is
			// compared.
			return licenseDomain.getRlmFassade().validateLicense(new LicProduct(uniqueProductKey, minimumVersion)).isValid();
		}
		catch (Exception e)
		{
			return Boolean.FALSE;
		}
	}

	@Override
	public GregorianCalendar getLicenseMaintenanceEndDate(String uniqueProductKey)
	{
		try
		{
			ILicenseDomain licenseDomain = getLicenseDomain(uniqueProductKey);
			if (licenseDomain == null)
			{
				return null;
			}
			// This performs the same validation as isLicenseValid and reads a different field, so
			// a missing date also comes back as null.
			return licenseDomain.getRlmFassade().validateLicense(new LicProduct(uniqueProductKey)).getMaintenanceEndDate();
		}
		catch (Exception e)
		{
			return null;
		}
	}

	@Override
	public GregorianCalendar getLicenseExpirationDate(String uniqueProductKey)
	{
		try
		{
			ILicenseDomain licenseDomain = getLicenseDomain(uniqueProductKey);
			if (licenseDomain == null)
			{
				return null;
			}
			return licenseDomain.getRlmFassade().validateLicense(new LicProduct(uniqueProductKey)).getExpDate();
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * The same key feeds the validity, maintenance and expiry queries, so all three use one lookup
	 * path.
	 */
	private static final String PRODUCT_KEY_TRICORE_PXROS_HR = "UDE.TriCore.PxrosHrIntf";

	private static final String PRODUCT_KEY_TRICORE_DAS_HR = "UDE.TriCore.TcCoreTargIntf";

	@Override
	public Boolean isTriCorePXROSHRLicenseValid()
	{
		// An unknown key here opens the same error dialog as a caller-supplied key would.
		return isLicenseValid(PRODUCT_KEY_TRICORE_PXROS_HR);
	}

	@Override
	public Boolean isTriCoreDasLicenseValid()
	{
		return isLicenseValid(PRODUCT_KEY_TRICORE_DAS_HR);
	}

	@Override
	public GregorianCalendar getTriCorePXROSHRLicenseMaintenanceEndDate()
	{
		return getLicenseMaintenanceEndDate(PRODUCT_KEY_TRICORE_PXROS_HR);
	}

	@Override
	public GregorianCalendar getTriCorePXROSHRLicenseExpirationDate()
	{
		return getLicenseExpirationDate(PRODUCT_KEY_TRICORE_PXROS_HR);
	}

	@Override
	public GregorianCalendar getTriCoreDasLicenseMaintenanceEndDate()
	{
		return getLicenseMaintenanceEndDate(PRODUCT_KEY_TRICORE_DAS_HR);
	}

	@Override
	public GregorianCalendar getTriCoreDasLicenseExpirationDate()
	{
		return getLicenseExpirationDate(PRODUCT_KEY_TRICORE_DAS_HR);
	}

	@Override
	public IProject getActiveProject()
	{
		return ActiveProjectService.getInstance().getActiveProject();
	}

}
