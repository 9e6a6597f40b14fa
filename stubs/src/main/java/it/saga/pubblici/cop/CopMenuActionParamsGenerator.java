/* Stand-in for the backend library it.saga.*: makes the parameters of the actions of the hub's menu entries. */
package it.saga.pubblici.cop;

import it.saga.pubblici.menu.web.MnuActionParamGenerator;

public class CopMenuActionParamsGenerator extends MnuActionParamGenerator {
}
