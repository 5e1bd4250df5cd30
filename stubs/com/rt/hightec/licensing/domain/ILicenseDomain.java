// Stand-in for the IDE's licensing interface of the same name, which can't be had here.
package com.rt.hightec.licensing.domain;

public interface ILicenseDomain
{
	RlmFassade getRlmFassade();
}
