/*
 * Enumerates seventeen SEPA lookup keys. In every constant the stored string is identical to the
 * constant's name, so getVal() and name() agree, and renaming a constant without its literal would
 * break that match.
 */
package it.normenix.suite.personale.pri.dto.costanti;

 public enum GpxInfoSepa {
	SEPAGRPBANCHE ("SEPAGRPBANCHE"),
	SEPAMTDPAG ("SEPAMTDPAG"),
	SEPABACTHBOOKG ("SEPABACTHBOOKG"),
	SEPATIPASS ("SEPATIPASS"),
	SEPANAMESPACE ("SEPANAMESPACE"),
	SEPATAGIDBEN ("SEPATAGIDBEN"),
	SEPATAGINTEST ("SEPATAGINTEST"),
	SEPAIMPSIPAL ("SEPAIMPSIPAL"),
	SEPAGRUPPPERS ("SEPAGRUPPPERS"),
	SEPAGRUPPFILE ("SEPAGRUPPFILE"),
	SEPAINTESTSEMPL ("SEPAINTESTSEMPL"),
	SEPALUNREC ("SEPALUNREC"),
	SEPARECORDXFILE ("SEPARECORDXFILE"),
	SEPANAMSPCPADRE ("SEPANAMSPCPADRE"),
	SEPANAMSPCBODY ("SEPANAMSPCBODY"),
	SEPATAGUNCRDSRV ("SEPATAGUNCRDSRV"),
	SEPAINTSEMPLNS ("SEPAINTSEMPLNS");
	
	
		private String codTipInfo;
	
	 GpxInfoSepa (String codTipInfoPar) {
	  	      this.codTipInfo=codTipInfoPar;
	  	   }
	
		public String getVal() {
	        	return this.codTipInfo;
	        }
	
	}
