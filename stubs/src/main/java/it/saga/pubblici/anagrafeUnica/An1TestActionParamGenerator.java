/* Stand-in for the backend library it.saga.*: makes the parameters of the registry's menu actions. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.pubblici.menu.web.MnuActionParamGenerator;

public class An1TestActionParamGenerator extends MnuActionParamGenerator {
}
