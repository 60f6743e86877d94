// Stand-in for the AIR runtime's com.adobe.fre.FREFunction, which these machines don't have:
// a native function that AIR calls by name with the ActionScript arguments.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
