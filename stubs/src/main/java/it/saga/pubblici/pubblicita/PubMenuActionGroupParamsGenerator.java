/* Stand-in for the backend library it.saga.*: makes the parameters of the actions of the advertising tax's action groups. */
package it.saga.pubblici.pubblicita;

import it.saga.pubblici.menu.web.MnuActionParamGenerator;

public class PubMenuActionGroupParamsGenerator extends MnuActionParamGenerator {
}
