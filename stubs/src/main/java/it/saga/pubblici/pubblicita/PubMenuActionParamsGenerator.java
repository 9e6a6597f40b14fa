/* Stand-in for the backend library it.saga.*: makes the parameters of the actions of the advertising tax's menu entries. */
package it.saga.pubblici.pubblicita;

import it.saga.pubblici.menu.web.MnuActionParamGenerator;

public class PubMenuActionParamsGenerator extends MnuActionParamGenerator {
}
