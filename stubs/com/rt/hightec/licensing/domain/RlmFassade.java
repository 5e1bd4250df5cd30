// Stand-in for the IDE's licence server facade, which can't be had here: it always refuses.
package com.rt.hightec.licensing.domain;

import com.rt.hightec.licensing.iface.LicProduct;

import java.util.GregorianCalendar;

public class RlmFassade
{
	public static class LicenseStatus
	{
		public boolean isValid()
		{
			return false;
		}

		public GregorianCalendar getMaintenanceEndDate()
		{
			return null;
		}

		public GregorianCalendar getExpDate()
		{
			return null;
		}
	}

	/**
	 * Refuses every product and version: not valid, no dates.
	 */
	public LicenseStatus validateLicense(LicProduct product)
	{
		return new LicenseStatus();
	}
}
