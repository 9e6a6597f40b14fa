/*
 * Converts general publicity parameters between the persistence object PubDACParametriGenerali and
 * the protocol-registration DTO, in both directions, for single objects, arrays and lists. Each
 * collection method sizes its result to the input and hands each element to the single-object
 * toDTO or toDAC, so null elements come back as null entries. Linked entities go out as
 * lightweight key DTOs through CdtMapper and come back through cdtMapper.resolve with the target
 * DAC class, while text, dates and counters are copied directly. toDAC and copyFieldsFromDtoToDac
 * share the same field assignments: the first gets its DAC from cdtMapper.lookup, the second
 * writes into a DAC the caller supplies.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliProtocollazione;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.protocollo.ProDACMezziInvio;
import it.saga.pubblici.protocollo.ProDACTipiDocumento;
import it.saga.pubblici.protocollo.ProDACTitolario;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Gives concrete bodies to the methods of PubParametriGeneraliProtocollazioneMapper; WebException
 * from the helper calls is passed on to the caller unchanged.
 */
public class PubParametriGeneraliProtocollazioneMapperImpl extends PubParametriGeneraliProtocollazioneMapper {

    /**
     * Instance from MapStruct's Mappers factory, used for the non-static helpers (proxy and
     * user-log handling, lookup, resolve); the static CdtMapper helpers are called on the class
     * itself.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container both ways: to the DTO container on read and to the DAC
     * container on write.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PubDTOParametriGeneraliProtocollazione toDTO(PubDACParametriGenerali dac) throws WebException {
        // A null source yields null rather than an empty DTO, which is how the collection methods
        // end up with null entries.
        if ( dac == null ) {
            return null;
        }

        PubDTOParametriGeneraliProtocollazione pubDTOParametriGeneraliProtocollazione = new PubDTOParametriGeneraliProtocollazione();
        // The new DTO is passed in before any field is set; when resolveProxy returns a non-null
        // DTO, that object is the result, the field copying below is skipped and the fresh
        // instance is discarded.
        PubDTOParametriGeneraliProtocollazione target = cdtMapper.resolveProxy(
            pubDTOParametriGeneraliProtocollazione, dac
        );
        if ( target != null ) {
            return target;
        }

        pubDTOParametriGeneraliProtocollazione.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        pubDTOParametriGeneraliProtocollazione.setCRUD( dac.getCRUD() );
        pubDTOParametriGeneraliProtocollazione.setPkid( dac.getPkid() );
        pubDTOParametriGeneraliProtocollazione.setDataIns( dac.getDataIns() );
        // Audit user ids go through the instance helper toCdtDTOUserLog, unlike the linked
        // entities below, which use the static toCdtDTOPkLite.
        pubDTOParametriGeneraliProtocollazione.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        pubDTOParametriGeneraliProtocollazione.setDataUpd( dac.getDataUpd() );
        pubDTOParametriGeneraliProtocollazione.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        pubDTOParametriGeneraliProtocollazione.setCountUpd( dac.getCountUpd() );
        // The office and the three groups (provvedimento, its annulment, and the Rat group) each
        // become lightweight key DTOs; every group carries a description, a document type, a
        // classification or titolario, and a dispatch means.
        pubDTOParametriGeneraliProtocollazione.setUfficioMitt( CdtMapper.toCdtDTOPkLite( dac.getUfficioMitt() ) );
        pubDTOParametriGeneraliProtocollazione.setDesProvv( dac.getDesProvv() );
        pubDTOParametriGeneraliProtocollazione.setTipoDocProvv( CdtMapper.toCdtDTOPkLite( dac.getTipoDocProvv() ) );
        pubDTOParametriGeneraliProtocollazione.setClassProvv( CdtMapper.toCdtDTOPkLite( dac.getClassProvv() ) );
        pubDTOParametriGeneraliProtocollazione.setMezzoInvioProvv( CdtMapper.toCdtDTOPkLite( dac.getMezzoInvioProvv() ) );
        pubDTOParametriGeneraliProtocollazione.setDesProvvAnnull( dac.getDesProvvAnnull() );
        pubDTOParametriGeneraliProtocollazione.setTipoDocProvvAnnull( CdtMapper.toCdtDTOPkLite( dac.getTipoDocProvvAnnull() ) );
        pubDTOParametriGeneraliProtocollazione.setClassProvvAnnull( CdtMapper.toCdtDTOPkLite( dac.getClassProvvAnnull() ) );
        pubDTOParametriGeneraliProtocollazione.setMezzoInvioProvvAnnull( CdtMapper.toCdtDTOPkLite( dac.getMezzoInvioProvvAnnull() ) );
        pubDTOParametriGeneraliProtocollazione.setDesProtRat( dac.getDesProtRat() );
        pubDTOParametriGeneraliProtocollazione.setTipoDocRat( CdtMapper.toCdtDTOPkLite( dac.getTipoDocRat() ) );
        pubDTOParametriGeneraliProtocollazione.setTitolarioRat( CdtMapper.toCdtDTOPkLite( dac.getTitolarioRat() ) );
        pubDTOParametriGeneraliProtocollazione.setMezzoInvioRat( CdtMapper.toCdtDTOPkLite( dac.getMezzoInvioRat() ) );

        // Runs after every field has been set, so it works on the fully populated DTO.
        CdtMapper.resolveToString( pubDTOParametriGeneraliProtocollazione, dac );

        return pubDTOParametriGeneraliProtocollazione;
    }

    @Override
    public PubDTOParametriGeneraliProtocollazione[] toDTO(PubDACParametriGenerali[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The result is sized to the input, so an empty array gives an empty array.
        PubDTOParametriGeneraliProtocollazione[] pubDTOParametriGeneraliProtocollazioneTmp = new PubDTOParametriGeneraliProtocollazione[dacs.length];
        // The cache is loaded with the still-empty result and all sources before any element is
        // converted, so every per-element toDTO call below runs after it.
        cdtMapper.loadUserLogCache( pubDTOParametriGeneraliProtocollazioneTmp, dacs );

        // i follows the for-each position, so each result lands at its source index; for {a, null,
        // b} the result is {dtoA, null, dtoB}.
        int i = 0;
        for ( PubDACParametriGenerali pubDACParametriGenerali : dacs ) {
            pubDTOParametriGeneraliProtocollazioneTmp[i] = toDTO( pubDACParametriGenerali );
            i++;
        }

        return pubDTOParametriGeneraliProtocollazioneTmp;
    }

    @Override
    public List<PubDTOParametriGeneraliProtocollazione> toDTO(List<PubDACParametriGenerali> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PubDTOParametriGeneraliProtocollazione> list = new ArrayList<PubDTOParametriGeneraliProtocollazione>( dacs.size() );
        // Same order as the array variant: cache loading over the whole list comes before the
        // per-element conversions.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PubDACParametriGenerali pubDACParametriGenerali : dacs ) {
            list.add( toDTO( pubDACParametriGenerali ) );
        }

        return list;
    }

    @Override
    public List<PubDTOParametriGeneraliProtocollazione> toDTOList(PubDACParametriGenerali[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PubDTOParametriGeneraliProtocollazione> list = new ArrayList<PubDTOParametriGeneraliProtocollazione>( dacs.length );
        // An array converted into a list: the capacity comes from dacs.length, and elements are
        // added in array order.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PubDACParametriGenerali pubDACParametriGenerali : dacs ) {
            list.add( toDTO( pubDACParametriGenerali ) );
        }

        return list;
    }

    @Override
    public PubDTOParametriGeneraliProtocollazione[] toDTOArray(List<PubDACParametriGenerali> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PubDTOParametriGeneraliProtocollazione[] pubDTOParametriGeneraliProtocollazioneTmp = new PubDTOParametriGeneraliProtocollazione[ dacs.size() ];
        // A list converted into an array: dacs.size() fixes the length, and slots are filled in
        // iteration order.
        cdtMapper.loadUserLogCache( pubDTOParametriGeneraliProtocollazioneTmp, dacs );

        int i = 0;
        for ( PubDACParametriGenerali pubDACParametriGenerali : dacs ) {
            pubDTOParametriGeneraliProtocollazioneTmp[i] = toDTO( pubDACParametriGenerali );
            i++;
        }

        return pubDTOParametriGeneraliProtocollazioneTmp;
    }

    @Override
    public PubDACParametriGenerali toDAC(PubDTOParametriGeneraliProtocollazione dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup instead of a constructor; the assignments that
        // follow dereference it, so lookup must return an instance.
        PubDACParametriGenerali pubDACParametriGenerali = cdtMapper.lookup( dto, PubDACParametriGenerali.class );
        // Called before the field copy, so every value set below is written after whatever
        // resolveFakeProxy does to the DAC.
        cdtMapper.resolveFakeProxy( dto, pubDACParametriGenerali );
        pubDACParametriGenerali.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

        pubDACParametriGenerali.setPkid( dto.getPkid() );
        pubDACParametriGenerali.setCRUD( dto.getCRUD() );
        pubDACParametriGenerali.setDataIns( dto.getDataIns() );
        pubDACParametriGenerali.setDataUpd( dto.getDataUpd() );
        // Each DTO reference is turned back into the DAC-side type named by the class argument:
        // Long for audit users, OrgDACOrganigramma for the office, and ProDACTipiDocumento,
        // ProDACTitolario or ProDACMezziInvio for the document-type, classification and dispatch
        // fields.
        pubDACParametriGenerali.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class) );
        pubDACParametriGenerali.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class) );
        pubDACParametriGenerali.setCountUpd( dto.getCountUpd() );
        pubDACParametriGenerali.setUfficioMitt( cdtMapper.resolve( dto.getUfficioMitt(), OrgDACOrganigramma.class) );
        pubDACParametriGenerali.setDesProvv( dto.getDesProvv() );
        pubDACParametriGenerali.setTipoDocProvv( cdtMapper.resolve( dto.getTipoDocProvv(), ProDACTipiDocumento.class) );
        pubDACParametriGenerali.setClassProvv( cdtMapper.resolve( dto.getClassProvv(), ProDACTitolario.class) );
        pubDACParametriGenerali.setDesProvvAnnull( dto.getDesProvvAnnull() );
        pubDACParametriGenerali.setTipoDocProvvAnnull( cdtMapper.resolve( dto.getTipoDocProvvAnnull(), ProDACTipiDocumento.class) );
        pubDACParametriGenerali.setClassProvvAnnull( cdtMapper.resolve( dto.getClassProvvAnnull(), ProDACTitolario.class) );
        pubDACParametriGenerali.setMezzoInvioProvv( cdtMapper.resolve( dto.getMezzoInvioProvv(), ProDACMezziInvio.class) );
        pubDACParametriGenerali.setMezzoInvioProvvAnnull( cdtMapper.resolve( dto.getMezzoInvioProvvAnnull(), ProDACMezziInvio.class) );
        pubDACParametriGenerali.setMezzoInvioRat( cdtMapper.resolve( dto.getMezzoInvioRat(), ProDACMezziInvio.class) );
        pubDACParametriGenerali.setDesProtRat( dto.getDesProtRat() );
        pubDACParametriGenerali.setTipoDocRat( cdtMapper.resolve( dto.getTipoDocRat(), ProDACTipiDocumento.class) );
        pubDACParametriGenerali.setTitolarioRat( cdtMapper.resolve( dto.getTitolarioRat(), ProDACTitolario.class) );

        // Runs last, after countUpd has already been copied directly, and receives both the DTO
        // and the filled DAC.
        CdtMapper.resolveCountUpd(
            dto, pubDACParametriGenerali
        );

        return pubDACParametriGenerali;
    }

    @Override
    public PubDACParametriGenerali[] toDAC(PubDTOParametriGeneraliProtocollazione[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Unlike the DTO direction, the DAC collection methods load no user-log cache; each
        // element goes straight through toDAC, and null elements stay null.
        PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[ dtos.length ];
        int i = 0;
        for ( PubDTOParametriGeneraliProtocollazione pubDTOParametriGeneraliProtocollazione : dtos ) {
            pubDACParametriGeneraliTmp[i] = toDAC( pubDTOParametriGeneraliProtocollazione );
            i++;
        }

        return pubDACParametriGeneraliTmp;
    }

    @Override
    public List<PubDACParametriGenerali> toDAC(List<PubDTOParametriGeneraliProtocollazione> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>( dtos.size() );
        for ( PubDTOParametriGeneraliProtocollazione pubDTOParametriGeneraliProtocollazione : dtos ) {
            list.add( toDAC( pubDTOParametriGeneraliProtocollazione ) );
        }

        return list;
    }

    @Override
    public List<PubDACParametriGenerali> toDACList(PubDTOParametriGeneraliProtocollazione[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>( dtos.length );
        for ( PubDTOParametriGeneraliProtocollazione pubDTOParametriGeneraliProtocollazione : dtos ) {
            list.add( toDAC( pubDTOParametriGeneraliProtocollazione ) );
        }

        return list;
    }

    @Override
    public PubDACParametriGenerali[] toDACArray(List<PubDTOParametriGeneraliProtocollazione> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Sized by dtos.size(); i keeps each converted DAC at its source position.
        PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[ dtos.size() ];
        int i = 0;
        for ( PubDTOParametriGeneraliProtocollazione pubDTOParametriGeneraliProtocollazione : dtos ) {
            pubDACParametriGeneraliTmp[i] = toDAC( pubDTOParametriGeneraliProtocollazione );
            i++;
        }

        return pubDACParametriGeneraliTmp;
    }

    @Override
    public PubDACParametriGenerali copyFieldsFromDtoToDac(PubDTOParametriGeneraliProtocollazione dto, PubDACParametriGenerali dac) throws WebException {
        // For a null dto this returns null and leaves dac untouched; otherwise dac must be
        // non-null, since its setters are called, and that same dac is returned.
        if ( dto == null ) {
            return null;
        }

        // Same order as toDAC: fake-proxy resolution first, then the field copy, then
        // resolveCountUpd; only where the DAC comes from differs.
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setUfficioMitt( cdtMapper.resolve( dto.getUfficioMitt(), OrgDACOrganigramma.class) );
        dac.setDesProvv( dto.getDesProvv() );
        dac.setTipoDocProvv( cdtMapper.resolve( dto.getTipoDocProvv(), ProDACTipiDocumento.class) );
        dac.setClassProvv( cdtMapper.resolve( dto.getClassProvv(), ProDACTitolario.class) );
        dac.setDesProvvAnnull( dto.getDesProvvAnnull() );
        dac.setTipoDocProvvAnnull( cdtMapper.resolve( dto.getTipoDocProvvAnnull(), ProDACTipiDocumento.class) );
        dac.setClassProvvAnnull( cdtMapper.resolve( dto.getClassProvvAnnull(), ProDACTitolario.class) );
        dac.setMezzoInvioProvv( cdtMapper.resolve( dto.getMezzoInvioProvv(), ProDACMezziInvio.class) );
        dac.setMezzoInvioProvvAnnull( cdtMapper.resolve( dto.getMezzoInvioProvvAnnull(), ProDACMezziInvio.class) );
        dac.setMezzoInvioRat( cdtMapper.resolve( dto.getMezzoInvioRat(), ProDACMezziInvio.class) );
        dac.setDesProtRat( dto.getDesProtRat() );
        dac.setTipoDocRat( cdtMapper.resolve( dto.getTipoDocRat(), ProDACTipiDocumento.class) );
        dac.setTitolarioRat( cdtMapper.resolve( dto.getTitolarioRat(), ProDACTitolario.class) );

        CdtMapper.resolveCountUpd(
            dto, dac
        );

        return dac;
    }
}
