/*
 * Declares the license and active-project queries that the combined bridge forwards to. In the
 * shown implementation, the TriCore methods are fixed-key shortcuts to the general key-based
 * methods, and failures come back as FALSE or null.
 */
package com.rt.hightec.pls.bridge;

import java.util.GregorianCalendar;

import org.eclipse.core.resources.IProject;

public interface IHTBridgeServiceProvider
{
	Boolean isTriCorePXROSHRLicenseValid();
	Boolean isTriCoreDasLicenseValid();
	GregorianCalendar getTriCorePXROSHRLicenseMaintenanceEndDate();
	GregorianCalendar getTriCorePXROSHRLicenseExpirationDate();
	GregorianCalendar getTriCoreDasLicenseMaintenanceEndDate();
	GregorianCalendar getTriCoreDasLicenseExpirationDate();

	Boolean isLicenseValid(String uniqueProductKey);
	/**
	 * In the shown implementation, the minimum version is wrapped with the key into the product
	 * that gets validated.
	 */
	Boolean isLicenseValid(String uniqueProductKey, String minimumVersion);
	GregorianCalendar getLicenseMaintenanceEndDate(String uniqueProductKey);
	GregorianCalendar getLicenseExpirationDate(String uniqueProductKey);
	IProject getActiveProject();

}
