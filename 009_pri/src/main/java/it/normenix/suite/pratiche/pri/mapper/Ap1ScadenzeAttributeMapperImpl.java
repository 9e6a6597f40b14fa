/*
 * Builds Ap1DTOScadenzeAttribute objects from Ap1ScadenzeAttribute by copying each property
 * straight across, then calls the after-mapping hook inherited from the parent to fill the flat
 * and to-do lite values. The single-object toDTO holds all the logic; the array and list overloads
 * loop over their input and call it once per element, so every element goes through the same hook
 * and the same stored session. A null container or element maps to null, and the hook is skipped
 * for it.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.dto.Ap1DTOScadenzeAttribute;
import it.saga.library.commonPratiche.misc.Ap1ScadenzeAttribute;

import java.util.ArrayList;
import java.util.List;

/**
 * The parent's session-taking overloads call this.toDTO with a single object or a list, and those
 * calls dispatch to the single-object and list methods below.
 */
public class Ap1ScadenzeAttributeMapperImpl extends Ap1ScadenzeAttributeMapper {

    @Override
    public Ap1DTOScadenzeAttribute toDTO(Ap1ScadenzeAttribute anySource) throws WebException {
        // Returning early matters because the hook reads anySource.getFlat() and would fail on a
        // null source.
        if ( anySource == null ) {
            return null;
        }

        Ap1DTOScadenzeAttribute ap1DTOScadenzeAttribute = new Ap1DTOScadenzeAttribute();

        // Each getter result goes straight into the matching setter with no conversion or checks,
        // so null source properties become null DTO properties.
        ap1DTOScadenzeAttribute.setCodice( anySource.getCodice() );
        ap1DTOScadenzeAttribute.setGgIstruttoria( anySource.getGgIstruttoria() );
        ap1DTOScadenzeAttribute.setGgPropostaMotivata( anySource.getGgPropostaMotivata() );
        ap1DTOScadenzeAttribute.setGgRilascio( anySource.getGgRilascio() );
        ap1DTOScadenzeAttribute.setGgSospensione( anySource.getGgSospensione() );
        ap1DTOScadenzeAttribute.setGgInterruzione( anySource.getGgInterruzione() );
        ap1DTOScadenzeAttribute.setParereEnte( anySource.getParereEnte() );
        ap1DTOScadenzeAttribute.setParereDes( anySource.getParereDes() );
        ap1DTOScadenzeAttribute.setParereScadenza( anySource.getParereScadenza() );
        ap1DTOScadenzeAttribute.setParereNote( anySource.getParereNote() );
        ap1DTOScadenzeAttribute.setSitcon( anySource.getSitcon() );
        ap1DTOScadenzeAttribute.setScadIntDoc( anySource.getScadIntDoc() );
        ap1DTOScadenzeAttribute.setScadRilascio( anySource.getScadRilascio() );
        ap1DTOScadenzeAttribute.setScadRitiro( anySource.getScadRitiro() );
        ap1DTOScadenzeAttribute.setScadInizioLavori( anySource.getScadInizioLavori() );
        ap1DTOScadenzeAttribute.setScadFineLavori( anySource.getScadFineLavori() );
        ap1DTOScadenzeAttribute.setScadNote( anySource.getScadNote() );
        ap1DTOScadenzeAttribute.setOneriNumDocPag( anySource.getOneriNumDocPag() );
        ap1DTOScadenzeAttribute.setOneriTipo( anySource.getOneriTipo() );
        ap1DTOScadenzeAttribute.setOneriNumeroRata( anySource.getOneriNumeroRata() );
        ap1DTOScadenzeAttribute.setOneriScadenzaRata( anySource.getOneriScadenzaRata() );
        ap1DTOScadenzeAttribute.setOneriImporto( anySource.getOneriImporto() );
        ap1DTOScadenzeAttribute.setAdempimentiDes( anySource.getAdempimentiDes() );
        ap1DTOScadenzeAttribute.setAdempimentiScadenza( anySource.getAdempimentiScadenza() );
        ap1DTOScadenzeAttribute.setTodoAttivita( anySource.getTodoAttivita() );
        ap1DTOScadenzeAttribute.setTodoIncaricoA( anySource.getTodoIncaricoA() );
        ap1DTOScadenzeAttribute.setTodoVisibileA( anySource.getTodoVisibileA() );
        ap1DTOScadenzeAttribute.setTodoScadenza( anySource.getTodoScadenza() );
        ap1DTOScadenzeAttribute.setCdsDes( anySource.getCdsDes() );
        ap1DTOScadenzeAttribute.setCdsScadenza( anySource.getCdsScadenza() );
        ap1DTOScadenzeAttribute.setBonDscpdc( anySource.getBonDscpdc() );
        ap1DTOScadenzeAttribute.setBonDscrilpdc( anySource.getBonDscrilpdc() );
        ap1DTOScadenzeAttribute.setBonDscadrpob( anySource.getBonDscadrpob() );
        ap1DTOScadenzeAttribute.setBonDscriladr( anySource.getBonDscriladr() );
        ap1DTOScadenzeAttribute.setBonDscpob( anySource.getBonDscpob() );
        ap1DTOScadenzeAttribute.setBonDscrilpob( anySource.getBonDscrilpob() );
        ap1DTOScadenzeAttribute.setBonDscpu( anySource.getBonDscpu() );
        ap1DTOScadenzeAttribute.setBonDscrilpu( anySource.getBonDscrilpu() );
        ap1DTOScadenzeAttribute.setAvvioProcedimentoScadenza( anySource.getAvvioProcedimentoScadenza() );
        ap1DTOScadenzeAttribute.setIntegrazioneDocumentiScadenza( anySource.getIntegrazioneDocumentiScadenza() );
        ap1DTOScadenzeAttribute.setSospensioniScadenza( anySource.getSospensioniScadenza() );
        ap1DTOScadenzeAttribute.setSospensioniMotivo( anySource.getSospensioniMotivo() );
        ap1DTOScadenzeAttribute.setProvvedimentoScadenza( anySource.getProvvedimentoScadenza() );
        ap1DTOScadenzeAttribute.setRitiroScadenza( anySource.getRitiroScadenza() );
        ap1DTOScadenzeAttribute.setInizioLavoriScadenza( anySource.getInizioLavoriScadenza() );
        ap1DTOScadenzeAttribute.setFineLavoriScadenza( anySource.getFineLavoriScadenza() );
        ap1DTOScadenzeAttribute.setCertificatoCollaudoScadenza( anySource.getCertificatoCollaudoScadenza() );
        ap1DTOScadenzeAttribute.setTerminePerAgibilitaScadenza( anySource.getTerminePerAgibilitaScadenza() );
        ap1DTOScadenzeAttribute.setMancataDenCemArmScadenza( anySource.getMancataDenCemArmScadenza() );
        ap1DTOScadenzeAttribute.setIspezioneSopralluoghiScadenza( anySource.getIspezioneSopralluoghiScadenza() );
        ap1DTOScadenzeAttribute.setIstruttoriaScadenza( anySource.getIstruttoriaScadenza() );
        ap1DTOScadenzeAttribute.setPropostaMotivataScadenza( anySource.getPropostaMotivataScadenza() );
        ap1DTOScadenzeAttribute.setDataScadenzaAutorizzazione( anySource.getDataScadenzaAutorizzazione() );
        ap1DTOScadenzeAttribute.setEsmail( anySource.getEsmail() );
        ap1DTOScadenzeAttribute.setStaev( anySource.getStaev() );
        // The only property read through an is-prefixed accessor; every other value comes from a
        // get-prefixed getter.
        ap1DTOScadenzeAttribute.setComMobile( anySource.isComMobile() );
        ap1DTOScadenzeAttribute.setDavviMail( anySource.getDavviMail() );
        ap1DTOScadenzeAttribute.setDavviTodo( anySource.getDavviTodo() );
        ap1DTOScadenzeAttribute.setDavviCommMobile( anySource.getDavviCommMobile() );
        ap1DTOScadenzeAttribute.setSelected( anySource.getSelected() );
        ap1DTOScadenzeAttribute.setTabScadenzaId( anySource.getTabScadenzaId() );
        ap1DTOScadenzeAttribute.setEntitaName( anySource.getEntitaName() );
        ap1DTOScadenzeAttribute.setEntitaId( anySource.getEntitaId() );
        ap1DTOScadenzeAttribute.setStatoMsg( anySource.getStatoMsg() );

        // The hook runs after all copying, so pkid and idPratica come only from the flat record;
        // it reads the session field, so a session overload must be called first if the flat
        // record needs a session.
        calledWithSourceAndTarget( anySource, ap1DTOScadenzeAttribute );

        return ap1DTOScadenzeAttribute;
    }

    @Override
    public Ap1DTOScadenzeAttribute[] toDTO(Ap1ScadenzeAttribute[] anySource) throws WebException {
        if ( anySource == null ) {
            return null;
        }

        Ap1DTOScadenzeAttribute[] ap1DTOScadenzeAttributeTmp = new Ap1DTOScadenzeAttribute[anySource.length];
        int i = 0;
        for ( Ap1ScadenzeAttribute ap1ScadenzeAttribute : anySource ) {
            ap1DTOScadenzeAttributeTmp[i] = toDTO( ap1ScadenzeAttribute );
            i++;
        }

        return ap1DTOScadenzeAttributeTmp;
    }

    @Override
    public List<Ap1DTOScadenzeAttribute> toDTO(List<Ap1ScadenzeAttribute> anySource) throws WebException {
        if ( anySource == null ) {
            return null;
        }

        List<Ap1DTOScadenzeAttribute> list = new ArrayList<Ap1DTOScadenzeAttribute>( anySource.size() );
        for ( Ap1ScadenzeAttribute ap1ScadenzeAttribute : anySource ) {
            list.add( toDTO( ap1ScadenzeAttribute ) );
        }

        return list;
    }

    @Override
    public List<Ap1DTOScadenzeAttribute> toDTOList(Ap1ScadenzeAttribute[] anySource) throws WebException {
        if ( anySource == null ) {
            return null;
        }

        List<Ap1DTOScadenzeAttribute> list = new ArrayList<Ap1DTOScadenzeAttribute>( anySource.length );
        for ( Ap1ScadenzeAttribute ap1ScadenzeAttribute : anySource ) {
            list.add( toDTO( ap1ScadenzeAttribute ) );
        }

        return list;
    }

    @Override
    public Ap1DTOScadenzeAttribute[] toDTOArray(List<Ap1ScadenzeAttribute> anySource) throws WebException {
        if ( anySource == null ) {
            return null;
        }

        Ap1DTOScadenzeAttribute[] ap1DTOScadenzeAttributeTmp = new Ap1DTOScadenzeAttribute[anySource.size()];
        int i = 0;
        for ( Ap1ScadenzeAttribute ap1ScadenzeAttribute : anySource ) {
            ap1DTOScadenzeAttributeTmp[i] = toDTO( ap1ScadenzeAttribute );
            i++;
        }

        return ap1DTOScadenzeAttributeTmp;
    }
}
