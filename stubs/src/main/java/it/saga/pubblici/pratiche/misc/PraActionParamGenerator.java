/* Stand-in for the backend library it.saga.*: the generator of the parameters of the practices' menu actions. */
package it.saga.pubblici.pratiche.misc;

import it.saga.pubblici.menu.web.MnuActionParamGenerator;

public class PraActionParamGenerator extends MnuActionParamGenerator {
}
