// Stand-in for the AIR runtime's com.adobe.fre.FREExtension, which these machines don't have:
// the interface that AIR loads an extension through.
package com.adobe.fre;

public interface FREExtension {
	FREContext createContext(String contextType);

	void dispose();

	void initialize();
}
