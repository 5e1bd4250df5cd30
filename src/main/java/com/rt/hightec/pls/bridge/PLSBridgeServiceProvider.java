package com.rt.hightec.pls.bridge;

public class PLSBridgeServiceProvider implements IPLSBridgeServiceProvider
{
	/**
	 * Returns the UDE version string.
	 */
	@Override
	public String getUDEVersionString()
	{
		return "1.1.5.201006241535";
	}
}
