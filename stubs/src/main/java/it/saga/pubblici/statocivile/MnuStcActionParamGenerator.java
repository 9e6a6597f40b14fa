/* Stand-in for the backend library it.saga.*: makes the parameters of the civil status menu actions. */
package it.saga.pubblici.statocivile;

import it.saga.pubblici.menu.web.MnuActionParamGenerator;

public class MnuStcActionParamGenerator extends MnuActionParamGenerator {
}
