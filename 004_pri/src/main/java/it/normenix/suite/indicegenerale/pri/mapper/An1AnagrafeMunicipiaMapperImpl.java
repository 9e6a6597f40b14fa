/*
 * Implements An1AnagrafeMunicipiaMapper with explicit field copies. The single-record toDTO copies
 * each field, parses the birth date with convertiData, and then calls valorizzaDiAnpr to fill the
 * address. The array and list variants loop over their input and delegate to it, keeping order and
 * length.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOAnagrafeMunicipia;
import it.municipia.Anagrafica;

import java.util.ArrayList;
import java.util.List;

public class An1AnagrafeMunicipiaMapperImpl extends An1AnagrafeMunicipiaMapper {

    @Override
    public An1DTOAnagrafeMunicipia[] toDTO(Anagrafica[] anagraficas) throws WebException {

        // A null input returns null. A null element becomes a null entry at the same position,
        // since the single-record toDTO returns null for it.
        if (anagraficas == null) {
            return null;
        }

        An1DTOAnagrafeMunicipia[] an1DTOAnagrafeMunicipiaTmp = new An1DTOAnagrafeMunicipia[anagraficas.length];
        int i = 0;
        for (Anagrafica anagrafica : anagraficas) {
            an1DTOAnagrafeMunicipiaTmp[i] = toDTO(anagrafica);
            i++;
        }

        return an1DTOAnagrafeMunicipiaTmp;
    }

    @Override
    public List<An1DTOAnagrafeMunicipia> toDTO(List<Anagrafica> anagraficas) throws WebException {

        if (anagraficas == null) {
            return null;
        }

        List<An1DTOAnagrafeMunicipia> list = new ArrayList<>(anagraficas.size());
        for (Anagrafica anagrafica : anagraficas) {
            list.add(toDTO(anagrafica));
        }

        return list;
    }

    @Override
    public List<An1DTOAnagrafeMunicipia> toDTOList(Anagrafica[] anagraficas) throws WebException {

        if (anagraficas == null) {
            return null;
        }

        List<An1DTOAnagrafeMunicipia> list = new ArrayList<>(anagraficas.length);
        for (Anagrafica anagrafica : anagraficas) {
            list.add(toDTO(anagrafica));
        }

        return list;
    }

    @Override
    public An1DTOAnagrafeMunicipia[] toDTOArray(List<Anagrafica> anagraficas) throws WebException {

        if (anagraficas == null) {
            return null;
        }

        // One slot is allocated per list element before the loop, and each slot is filled in
        // iteration order.
        An1DTOAnagrafeMunicipia[] an1DTOAnagrafeMunicipiaTmp = new An1DTOAnagrafeMunicipia[anagraficas.size()];
        int i = 0;
        for (Anagrafica anagrafica : anagraficas) {
            an1DTOAnagrafeMunicipiaTmp[i] = toDTO(anagrafica);
            i++;
        }

        return an1DTOAnagrafeMunicipiaTmp;
    }


    @Override
    public An1DTOAnagrafeMunicipia toDTO(Anagrafica anagrafica) throws WebException {
        if (anagrafica == null) {
            return null;
        }

        An1DTOAnagrafeMunicipia an1DTOAnagrafe = new An1DTOAnagrafeMunicipia();
        an1DTOAnagrafe.setIdAna(anagrafica.getIdAna());
        an1DTOAnagrafe.setCodiceFiscale(anagrafica.getCodiceFiscale());
        an1DTOAnagrafe.setPartitaIva(anagrafica.getPartitaIva());
        an1DTOAnagrafe.setCognomeRagionesociale(anagrafica.getCognomeRagionesociale());
        an1DTOAnagrafe.setNomeRagionesociale(anagrafica.getNomeRagionesociale());
        an1DTOAnagrafe.setDesTipoSoggetto(anagrafica.getDesTipoSoggetto());
        an1DTOAnagrafe.setDesTipoSocieta(anagrafica.getDesTipoSocieta());
        an1DTOAnagrafe.setSesso(anagrafica.getSesso());
        an1DTOAnagrafe.setDesTipoScheda(anagrafica.getDesTipoScheda());
        an1DTOAnagrafe.setDesComuneNascita(anagrafica.getDesComuneNascita());
        an1DTOAnagrafe.setAnnullatoLogicamente(anagrafica.getAnnullatoLogicamente());
        // The string date is parsed by CmnDateUtil.stringToDate through convertiData, the same
        // conversion that the abstract class's @Mapping declares.
        an1DTOAnagrafe.setDataNascita(convertiData(anagrafica.getDataNascita()));
        // Called only after the other fields are set, matching the @AfterMapping step. A
        // SagaException from address formatting comes out as a RuntimeException, so callers that
        // catch only WebException will not catch it.
        valorizzaDiAnpr(anagrafica, an1DTOAnagrafe);
        return an1DTOAnagrafe;

    }

}
