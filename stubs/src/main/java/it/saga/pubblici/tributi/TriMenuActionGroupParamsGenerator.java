/* Stand-in for the backend library it.saga.*: makes the parameters of the actions of the tax apps' action groups. */
package it.saga.pubblici.tributi;

import it.saga.pubblici.menu.web.MnuActionParamGenerator;

public class TriMenuActionGroupParamsGenerator extends MnuActionParamGenerator {
}
