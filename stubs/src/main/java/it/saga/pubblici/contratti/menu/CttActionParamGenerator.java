/* Stand-in for the backend library it.saga.*: the maker of the parameters of the contracts' menu actions. */
package it.saga.pubblici.contratti.menu;

import it.saga.pubblici.menu.web.MnuActionParamGenerator;

public class CttActionParamGenerator extends MnuActionParamGenerator {
}
