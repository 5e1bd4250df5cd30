/*
 * Declares the single version-string query that the bridge forwards separately.
 */
package com.rt.hightec.pls.bridge;

public interface IPLSBridgeServiceProvider
{
	String getUDEVersionString();
}
