/*
 * Combines a license-and-project provider and a version provider into one object that satisfies
 * both external proxy interfaces. Each method forwards its call and result unchanged. The version
 * query goes to the PLS provider, and every license and project query goes to the HT provider. The
 * two delegates are set once in the constructor and never checked for null, so a caller must
 * supply both.
 */
package com.rt.hightec.pls.bridge;

import com.pls.ude.eclipse.htcinterface.external.interfaces.IHTBridgeServiceProviderProxy;
import com.rt.hightec.framework.common.services.bridge.IPLSBridgeServiceProviderProxy;

import java.util.GregorianCalendar;

import org.eclipse.core.resources.IProject;

public class BridgeServiceProvider implements IHTBridgeServiceProviderProxy, IPLSBridgeServiceProviderProxy
{
	private final IHTBridgeServiceProvider htProvider;
	/**
	 * Only getUDEVersionString uses this delegate.
	 */
	private final IPLSBridgeServiceProvider plsProvider;

	public BridgeServiceProvider(IHTBridgeServiceProvider htProvider, IPLSBridgeServiceProvider plsProvider)
	{
		this.htProvider = htProvider;
		this.plsProvider = plsProvider;
	}

	@Override
	public String getUDEVersionString()
	{
		return plsProvider.getUDEVersionString();
	}

	@Override
	public boolean isLicenseValid(String uniqueProductKey)
	{
		return htProvider.isLicenseValid(uniqueProductKey);
	}

	@Override
	public boolean isLicenseValid(String LicenseString, String MaintenanceString)
	{
		return htProvider.isLicenseValid(LicenseString, MaintenanceString);
	}

	@Override
	public GregorianCalendar getLicenseMaintenanceEndDate(String uniqueProductKey)
	{
		return htProvider.getLicenseMaintenanceEndDate(uniqueProductKey);
	}

	@Override
	public GregorianCalendar getLicenseExpirationDate(String uniqueProductKey)
	{
		return htProvider.getLicenseExpirationDate(uniqueProductKey);
	}

	@Override
	public GregorianCalendar getTriCorePXROSHRLicenseMaintenanceEndDate()
	{
		return htProvider.getTriCorePXROSHRLicenseMaintenanceEndDate();
	}

	@Override
	public GregorianCalendar getTriCorePXROSHRLicenseExpirationDate()
	{
		return htProvider.getTriCorePXROSHRLicenseExpirationDate();
	}

	@Override
	public GregorianCalendar getTriCoreDasLicenseMaintenanceEndDate()
	{
		return htProvider.getTriCoreDasLicenseMaintenanceEndDate();
	}

	@Override
	public GregorianCalendar getTriCoreDasLicenseExpirationDate()
	{
		return htProvider.getTriCoreDasLicenseExpirationDate();
	}

	/**
	 * The Boolean result is returned without unboxing, so any null from htProvider reaches the
	 * caller.
	 */
	@Override
	public Boolean isTriCorePXROSHRLicenseValid()
	{
		return htProvider.isTriCorePXROSHRLicenseValid();
	}

	@Override
	public Boolean isTriCoreDasLicenseValid()
	{
		return htProvider.isTriCoreDasLicenseValid();
	}

	@Override
	public IProject getActiveProject()
	{
		return htProvider.getActiveProject();
	}
}
