/* Stand-in for the backend library it.saga.*: the plug-in of the contracts that keeps the registration form (model 69) at the revenue agency. */
package it.saga.pubblici.contratti.plugin_default;

/**
 * Named by the plug-in rows (CttDACPlugin.pluginClassName) of the kinds of contract that use the
 * form; its default data for a kind are the CttDACModelli69AdE of that kind with no contract.
 */
public class CttPluginContrattiModello69AdE {
}
