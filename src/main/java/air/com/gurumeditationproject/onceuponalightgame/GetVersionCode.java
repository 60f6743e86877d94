package air.com.gurumeditationproject.onceuponalightgame;

public class GetVersionCode {
	public static void main (String args[])
	{
		// REPLACE WITH CURRENT VERSION CODE
		String versionCode = "1.0.7";
		// Prints only the version string so build tooling can read stdout.
		System.out.println(versionCode);
	}
}
