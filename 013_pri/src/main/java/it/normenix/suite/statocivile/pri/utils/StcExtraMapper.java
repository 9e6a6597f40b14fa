/*
 * Converts civil-status variables, their combo-box choices and their dotted-notation attributes
 * between the legacy library types and the DTO types, in both directions. mapperVariabile and
 * mapperDtoVariabile handle the variable itself and call the combo-box and attribute helpers for
 * the nested arrays. All methods are static and keep no state. A null combo array or null notation
 * comes back as null rather than an empty object, while an empty combo array comes back as an
 * empty array.
 */
package it.normenix.suite.statocivile.pri.utils;

import it.normenix.suite.statocivile.pri.dto.utilita.StcCtlComboBoxElement;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTONotazionePuntata;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVarAttributo;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcNotazionePuntata;
import it.saga.pubblici.statocivile.StcUTIControlloLessicaleAdditionals;
import it.saga.pubblici.statocivile.StcVariabile;
import it.saga.pubblici.statocivile.wrappers.StcVARAttributo;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Classe Custom che permette di effettuare il mapping tra le classi legacy e le corrispettive DTO correnti.
 * 
 */
public class StcExtraMapper {

    /**
     * Copies the legacy variable field by field. The nested notation is mapped only when present,
     * and the value is reduced to its pkid, so the DTO holds no legacy value object.
     */
    public static StcDTOVariabile mapperVariabile(final StcVariabile variabile) throws SagaException {
        StcDTOVariabile dtoVariabile = new StcDTOVariabile();
        dtoVariabile.setAliasedName(variabile.getAliasedName());
        dtoVariabile.setDichiarazione(variabile.getDichiarazione());
        dtoVariabile.setInfo(variabile.getInfo());
        dtoVariabile.setNome(variabile.getNome());
        dtoVariabile.setNomeOUT(variabile.getNomeOUT());
        if (variabile.getNotazionePuntata() != null) {
            dtoVariabile.setNotazione(StcExtraMapper.mapperNotazioneAttributi(variabile.getNotazionePuntata()));
        }
        dtoVariabile.setStato(variabile.getStato());
        dtoVariabile.setStile(variabile.getStile());
        if (variabile.getValore() != null) {
            dtoVariabile.setValore(variabile.getValore().getPkid());
        }
        dtoVariabile.setTipo(variabile.getTipo());
        dtoVariabile.setComboValues(StcExtraMapper.mapToStcComboBoxElements(variabile.getComboValues()));
        dtoVariabile.setGlobaleForzataDaAnnotazione(variabile.isGlobaleForzataDaAnnotazione());
        dtoVariabile.setRequestedAttrs(variabile.getRequestedAttrs());
        dtoVariabile.setUnvaluedAttrs(variabile.getUnvaluedAttrs());
        return dtoVariabile;
    }

    /**
     * Each element must be a CtlComboBoxObject, or the cast throws. The combo value fills both the
     * value and the third constructor argument.
     */
    public static StcCtlComboBoxElement[] mapToStcComboBoxElements(final CtlComboBoxElement[] elements) {
        if (elements == null) {
            return null;
        }
        List<StcCtlComboBoxElement> resElements = new ArrayList<StcCtlComboBoxElement>();
        for (CtlComboBoxElement el : elements) {
            Object userObject = ((CtlComboBoxObject) el).getUserObject();
            StcCtlComboBoxElement stcEl = new StcCtlComboBoxElement(el.getComboValue(), el.getComboDescription(),
                    el.getComboValue());
            // Only user objects of type StcUTIControlloLessicaleAdditionals are carried over; any
            // other user object is dropped from the DTO element.
            if (userObject != null) {
                if (userObject instanceof StcUTIControlloLessicaleAdditionals) {
                    stcEl.setUserObject(userObject);
                }
            }
            resElements.add(stcEl);
        }
        return resElements.toArray(new StcCtlComboBoxElement[0]);
    }

    /**
     * Reverse of mapToStcComboBoxElements: builds one CtlComboBoxObject per element in the same
     * order, with the value passed twice, and sets no user object on them.
     */
    public static CtlComboBoxElement[] mapToCtlComboBoxElements(final StcCtlComboBoxElement[] elements) {
        if (elements == null) {
            return null;
        }
        List<CtlComboBoxElement> resElements = new ArrayList<CtlComboBoxElement>();
        for (StcCtlComboBoxElement el : elements) {
            resElements.add(new CtlComboBoxObject(el.getComboValue(), el.getComboDescription(), el.getComboValue()));
        }
        return resElements.toArray(new CtlComboBoxElement[0]);
    }

    /**
     * Builds the legacy variable from the DTO name, type and declaration. Unlike mapperVariabile,
     * this direction sets no dotted notation, value or unvalued attributes.
     */
    public static StcVariabile mapperDtoVariabile(final StcDTOVariabile variabileDto) throws SagaException {
        StcVariabile variabileLegacy = new StcVariabile(variabileDto.getNome(), variabileDto.getNome(),
                variabileDto.getTipo(), variabileDto.getDichiarazione());
        variabileLegacy.setComboValues(variabileDto.getComboValues());
        variabileLegacy.setInfo(variabileDto.getInfo());
        variabileLegacy.setNomeOUT(variabileDto.getNomeOUT());
        variabileLegacy.setStato(variabileDto.getStato());
        variabileLegacy.setStile(variabileDto.getStile());
        variabileLegacy.setTipo(variabileDto.getTipo());
        variabileLegacy.setComboValues(mapToCtlComboBoxElements(variabileDto.getComboValues()));
        variabileLegacy.setGlobaleForzataDaAnnotazione(variabileDto.isGlobaleForzataDaAnnotazione());
        variabileLegacy.setRequestedAttrs(variabileDto.getRequestedAttrs());
        return variabileLegacy;
    }

    /**
     * Yields null both for a null notation and for one with no available attributes. Otherwise,
     * for example, two attributes give a DTO whose array holds two entries in the same order, with
     * attribute and description copied.
     */
    public static StcDTONotazionePuntata mapperNotazioneAttributi(final StcNotazionePuntata notazione) throws SagaException {
        if (notazione == null) {
            return null;
        }
        StcDTONotazionePuntata dtoNotazionePuntata = new StcDTONotazionePuntata();
        StcVARAttributo[] attributi = notazione.getAttributiDisponibili();
        if (attributi != null && attributi.length > 0) {
            StcDTOVarAttributo[] dtoAttributi = new StcDTOVarAttributo[attributi.length];
            for (int i = 0; i < attributi.length; i++) {
                StcDTOVarAttributo dtoAttributo = new StcDTOVarAttributo();
                dtoAttributo.setAttributo(attributi[i].getAttributo());
                dtoAttributo.setDes(attributi[i].getDes());
                dtoAttributi[i] = dtoAttributo;
            }
            dtoNotazionePuntata.setAttributi(dtoAttributi);
            return dtoNotazionePuntata;
        }
        return null;
    }

    /**
     * Mirror of mapperNotazioneAttributi that returns the bare legacy attribute array. Null or
     * empty DTO attributes give null, never an empty array.
     */
    public static StcVARAttributo[] getAttributiLegacyFromDTO(final StcDTONotazionePuntata notazione) throws SagaException {
        if (notazione == null) {
            return null;
        }
        StcDTOVarAttributo[] dtoAttributi = notazione.getAttributi();
        if (dtoAttributi != null && dtoAttributi.length > 0) {
            StcVARAttributo[] attributi = new StcVARAttributo[dtoAttributi.length];
            for (int i = 0; i < dtoAttributi.length; i++) {
                StcVARAttributo attributo = new StcVARAttributo();
                attributo.setAttributo(dtoAttributi[i].getAttributo());
                attributo.setDes(dtoAttributi[i].getDes());
                attributi[i] = attributo;
            }
            return attributi;
        }
        return null;
    }

}
