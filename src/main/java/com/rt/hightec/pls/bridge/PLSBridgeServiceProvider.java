package com.rt.hightec.pls.bridge;

public class PLSBridgeServiceProvider implements IPLSBridgeServiceProvider
{
	/**
	 * Returns the UDE version string.
	 */
	@Override
	public String getUDEVersionString()
	{
		// A fixed value that is always the same.
		return "1.1.5.201006241535";
	}
}
