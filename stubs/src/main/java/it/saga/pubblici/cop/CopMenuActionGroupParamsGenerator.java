/* Stand-in for the backend library it.saga.*: makes the parameters of the actions of the hub's action groups. */
package it.saga.pubblici.cop;

import it.saga.pubblici.menu.web.MnuActionParamGenerator;

public class CopMenuActionGroupParamsGenerator extends MnuActionParamGenerator {
}
