// Stand-in for the debugger's interface of the same name, which can't be had here.
package com.pls.ude.eclipse.htcinterface.external.interfaces;

import java.util.GregorianCalendar;

import org.eclipse.core.resources.IProject;

public interface IHTBridgeServiceProviderProxy
{
	boolean isLicenseValid(String uniqueProductKey);
	boolean isLicenseValid(String LicenseString, String MaintenanceString);
	GregorianCalendar getLicenseMaintenanceEndDate(String uniqueProductKey);
	GregorianCalendar getLicenseExpirationDate(String uniqueProductKey);
	GregorianCalendar getTriCorePXROSHRLicenseMaintenanceEndDate();
	GregorianCalendar getTriCorePXROSHRLicenseExpirationDate();
	GregorianCalendar getTriCoreDasLicenseMaintenanceEndDate();
	GregorianCalendar getTriCoreDasLicenseExpirationDate();
	Boolean isTriCorePXROSHRLicenseValid();
	Boolean isTriCoreDasLicenseValid();
	IProject getActiveProject();
}
