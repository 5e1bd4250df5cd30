// Stand-in for the IDE's interface of the same name, which can't be had here.
package com.rt.hightec.framework.common.services.bridge;

public interface IPLSBridgeServiceProviderProxy
{
	String getUDEVersionString();
}
