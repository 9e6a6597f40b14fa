/*
 * Reads and writes a set of on/off configuration flags that are kept as session parameters under
 * group 4 and section "stc", moving them to and from a StcDTOUfficiVolumiTomi. The get method
 * walks the descriptors the session returns and sets each DTO flag whose key it recognises. The
 * save method turns every flag of the DTO back into a "true" or "false" descriptor and hands the
 * whole batch to the session in one call. Both methods use the same group, section and key
 * strings, so a key renamed in one must be renamed in the other or the flag stops round-tripping.
 * Any SagaException is converted into a WebException through MsgExceptionHandler.
 */
package it.normenix.suite.statocivile.pri.connector.configurazione;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTOUfficiVolumiTomi;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutDACParamDescriptor;
import it.saga.library.messages.SagaException;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own; the session argument is where the flags are read from and written
 * to.
 */
public class StcUfficiVolumiTomiConnector extends CdtAbstractConnector {

	/**
	 * Builds a fresh DTO on every call and fills only the flags whose keys are present with a
	 * non-blank value, so the result never carries values left over from an earlier call.
	 */
	public StcDTOUfficiVolumiTomi get(AutCFGUserSession session) throws WebException {
		try {

			// Flags with no matching parameter keep whatever initial value this new DTO gives
			// them, and that value is not set here.
			StcDTOUfficiVolumiTomi dtoUfficiVolumiTomi = new StcDTOUfficiVolumiTomi();

			// Asks the session for the parameters in group 4, section "stc"; save writes with the
			// same two values, which keeps the read side and the write side on the same store.
			AutDACParamDescriptor[] parameters = session.get(4, "stc");

			// The checks below are separate ifs, not an else-if chain, so every key test runs for
			// every descriptor. A descriptor whose key matches none of them is ignored, and if the
			// same key appears twice the later descriptor wins.
			for (AutDACParamDescriptor parameter : parameters) {
				// A value counts as defined only when it is non-null and its string form is not
				// empty. A blank or missing value skips every setter, which leaves the DTO flag
				// untouched instead of forcing it to false.
				boolean isParameterDefined = (parameter.getParamValue() != null) && (
					parameter.getParamValue().toString().compareTo("") != 0);

				// Keys are matched with compareToIgnoreCase, so "UFFICI_NASCITA" and
				// "uffici_nascita" set the same flag. The value goes through Boolean.parseBoolean,
				// which yields true only for "true" in any letter case: "TRUE" gives true, while
				// "yes", "1" or " true" with a leading space give false.
				if (parameter.getParamKey().compareToIgnoreCase("uffici_nascita") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkUfficiNascita(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("uffici_cittadinanza") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkUfficiCittadinanza(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("uffici_matrimonio") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkUfficiMatrimonio(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("uffici_morte") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkUfficiMorte(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("uffici_unione_civile") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkUfficiUnioneCivile(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("tomi_nascita") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkTomiNascita(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("tomi_morte") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkTomiMorte(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("tomi_cittadinanza") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkTomiCittadinanza(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("tomi_matrimonio") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkTomiMatrimonio(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("tomi_unione_civile") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkTomiUnioneCivile(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				// The pregresso keys form one group: a single comune flag plus volume, tomo and
				// ufficio flags for each of the nas, mat, uci and mor suffixes, with each key
				// mapped to exactly one setter.
				if (parameter.getParamKey().compareToIgnoreCase("pregresso_comune") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkPregressoComune(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				// The key ends in nas while the setter ends in Na; the string is what must match
				// the stored parameter, so it must stay identical to the key written by save.
				if (parameter.getParamKey().compareToIgnoreCase("pregresso_volume_nas") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkPregressoVolumeNa(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("pregresso_tomo_nas") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkPregressoTomoNa(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("pregresso_ufficio_nas") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkPregressoUfficioNa(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("pregresso_volume_mat") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkPregressoVolumeMat(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("pregresso_tomo_mat") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkPregressoTomoMat(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("pregresso_ufficio_mat") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkPregressoUfficioMat(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("pregresso_volume_uci") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkPregressoVolumeUci(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("pregresso_tomo_uci") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkPregressoTomoUci(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("pregresso_ufficio_uci") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkPregressoUfficioUci(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("pregresso_volume_mor") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkPregressoVolumeMor(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("pregresso_tomo_mor") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkPregressoTomoMor(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("pregresso_ufficio_mor") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkPregressoUfficioMor(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				// Each volumi key has a matching controllo_volumi key, and the two are read as
				// independent flags; nothing here makes one depend on the other.
				if (parameter.getParamKey().compareToIgnoreCase("volumi_cittadinanza") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkVolumiCittadinanza(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("controllo_volumi_cittadinanza") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkControlloVolumiCittadinanza(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("volumi_morte") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkVolumiMorte(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("controllo_volumi_morte") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkControlloVolumiMorte(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("volumi_unione_civile") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkVolumiUnioneCivile(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("controllo_volumi_unione_civile") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkControlloVolumiUnioneCivile(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("volumi_matrimonio") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkVolumiMatrimonio(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("controllo_volumi_matrimonio") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkControlloVolumiMatrimonio(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("volumi_nascita") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkVolumiNascita(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}

				if (parameter.getParamKey().compareToIgnoreCase("controllo_volumi_nascita") == 0 && isParameterDefined) {
					dtoUfficiVolumiTomi.setChkControlloVolumiNascita(Boolean.parseBoolean(parameter.getParamValue().toString()));
				}
			}

			// Returns the DTO even when the session supplied no parameters, in which case no
			// setter ran.
			return dtoUfficiVolumiTomi;
		} catch (SagaException exception) {
			// Turns any SagaException raised in the try block into the WebException that
			// MsgExceptionHandler builds, which is the only checked exception the method declares.
			throw MsgExceptionHandler.handle(exception);
		}
	}

	/**
	 * Writes every flag of the DTO, whether it changed or not, as one batch of descriptors, then
	 * returns the same DTO instance it was given, unchanged.
	 */
	public StcDTOUfficiVolumiTomi save(AutCFGUserSession session, StcDTOUfficiVolumiTomi dtoUfficiVolumiTomi) throws WebException {
		try {

			// Collects one descriptor per flag before anything is sent, so the session receives
			// the whole set in a single put rather than one write per key.
			List<AutDACParamDescriptor> newParametersValues = new ArrayList<>();

			// Reassigned before each use; the empty initial value is never written to any
			// descriptor.
			String value = "";

			// Each flag is written as the literal "true" or "false", never blank, so a later get
			// always treats it as defined and parseBoolean reads it back as the same boolean.
			if (dtoUfficiVolumiTomi.getChkUfficiNascita()) {
				value = "true";
			} else {
				value = "false";
			}
			// Group 4 and section "stc" must stay equal to the pair used in get, and the key
			// string must equal the one get compares against, or the saved flag will not be found
			// on the next read.
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "uffici_nascita", value));

			if (dtoUfficiVolumiTomi.getChkUfficiCittadinanza()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "uffici_cittadinanza", value));

			if (dtoUfficiVolumiTomi.getChkUfficiMatrimonio()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "uffici_matrimonio", value));

			if (dtoUfficiVolumiTomi.getChkUfficiMorte()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "uffici_morte", value));

			if (dtoUfficiVolumiTomi.getChkUfficiUnioneCivile()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "uffici_unione_civile", value));

			if (dtoUfficiVolumiTomi.getChkTomiNascita()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "tomi_nascita", value));

			if (dtoUfficiVolumiTomi.getChkTomiCittadinanza()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "tomi_cittadinanza", value));

			if (dtoUfficiVolumiTomi.getChkTomiMatrimonio()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "tomi_matrimonio", value));

			if (dtoUfficiVolumiTomi.getChkTomiMorte()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "tomi_morte", value));

			if (dtoUfficiVolumiTomi.getChkTomiUnioneCivile()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "tomi_unione_civile", value));

			if (dtoUfficiVolumiTomi.getChkPregressoComune()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "pregresso_comune", value));

			// Writes under the same pregresso_volume_nas key string that get checks; changing the
			// key on either side alone breaks the pairing for this flag.
			if (dtoUfficiVolumiTomi.getChkPregressoVolumeNa()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "pregresso_volume_nas", value));

			if (dtoUfficiVolumiTomi.getChkPregressoTomoNa()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "pregresso_tomo_nas", value));

			if (dtoUfficiVolumiTomi.getChkPregressoUfficioNa()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "pregresso_ufficio_nas", value));

			if (dtoUfficiVolumiTomi.getChkPregressoVolumeMat()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "pregresso_volume_mat", value));

			if (dtoUfficiVolumiTomi.getChkPregressoTomoMat()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "pregresso_tomo_mat", value));

			if (dtoUfficiVolumiTomi.getChkPregressoUfficioMat()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "pregresso_ufficio_mat", value));

			// The descriptors here are added in a different order from the checks in get. That is
			// harmless because get matches by key, not by position.
			if (dtoUfficiVolumiTomi.getChkPregressoUfficioMor()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "pregresso_ufficio_mor", value));

			if (dtoUfficiVolumiTomi.getChkPregressoTomoMor()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "pregresso_tomo_mor", value));

			if (dtoUfficiVolumiTomi.getChkPregressoVolumeUci()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "pregresso_volume_uci", value));

			if (dtoUfficiVolumiTomi.getChkPregressoTomoUci()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "pregresso_tomo_uci", value));

			if (dtoUfficiVolumiTomi.getChkPregressoUfficioUci()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "pregresso_ufficio_uci", value));

			if (dtoUfficiVolumiTomi.getChkPregressoVolumeMor()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "pregresso_volume_mor", value));

			// The volumi and controllo_volumi flags are written in pairs that share a suffix,
			// using the same keys get reads, with each flag's value taken from its own getter.
			if (dtoUfficiVolumiTomi.getChkVolumiCittadinanza()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "volumi_cittadinanza", value));

			if (dtoUfficiVolumiTomi.getChkControlloVolumiCittadinanza()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "controllo_volumi_cittadinanza", value));

			if (dtoUfficiVolumiTomi.getChkVolumiMorte()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "volumi_morte", value));

			if (dtoUfficiVolumiTomi.getChkControlloVolumiMorte()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "controllo_volumi_morte", value));

			if (dtoUfficiVolumiTomi.getChkVolumiUnioneCivile()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "volumi_unione_civile", value));

			if (dtoUfficiVolumiTomi.getChkControlloVolumiUnioneCivile()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "controllo_volumi_unione_civile", value));

			if (dtoUfficiVolumiTomi.getChkVolumiMatrimonio()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "volumi_matrimonio", value));

			if (dtoUfficiVolumiTomi.getChkControlloVolumiMatrimonio()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "controllo_volumi_matrimonio", value));

			if (dtoUfficiVolumiTomi.getChkVolumiNascita()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "volumi_nascita", value));

			if (dtoUfficiVolumiTomi.getChkControlloVolumiNascita()) {
				value = "true";
			} else {
				value = "false";
			}
			newParametersValues.add(new AutDACParamDescriptor(4,
				"stc", "controllo_volumi_nascita", value));

			// Sizes the array to the list length so that toArray fills this array itself instead
			// of allocating a new one, which is why its return value can be ignored.
			AutDACParamDescriptor[] newParametersValuesArray = new AutDACParamDescriptor[
				newParametersValues.size()];

			newParametersValues.toArray(newParametersValuesArray);

			// Hands all descriptors to the session in one call; the values stored come only from
			// the DTO and do not depend on what the session held before.
			session.put(newParametersValuesArray);

			// Returns the caller's DTO, not a reloaded copy, so it reflects what was sent rather
			// than anything the session may have stored.
			return dtoUfficiVolumiTomi;
		} catch (SagaException exception) {
			// Applies the same conversion as get: a SagaException thrown while building
			// descriptors or during put reaches the caller as a WebException.
			throw MsgExceptionHandler.handle(exception);
		}
	}
}
