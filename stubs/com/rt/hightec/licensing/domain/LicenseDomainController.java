// Stand-in for the IDE's licensing class of the same name, which can't be had here: a fixed list
// of the installed licence domains.
package com.rt.hightec.licensing.domain;

import com.rt.hightec.licensing.iface.LicProduct;

import java.util.List;

public class LicenseDomainController
{
	public static LicenseDomainController createInstance()
	{
		return new LicenseDomainController();
	}

	public List<LicenseDomain> getLicenseDomains()
	{
		return List.of(
			new LicenseDomain(new LicProduct[] { new LicProduct("UDE.TriCore.TcCoreTargIntf") }, new LicProduct[] { new LicProduct("UDE.TriCore.PxrosHrIntf") }),
			new LicenseDomain(new LicProduct[] { new LicProduct("UDE.Base") }, null));
	}
}
