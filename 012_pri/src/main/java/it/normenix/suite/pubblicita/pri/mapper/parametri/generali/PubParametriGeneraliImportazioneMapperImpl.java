/*
 * Converts general-parameter entities (PubDACParametriGenerali) to and from
 * PubDTOParametriGeneraliImportazione DTOs, one object at a time or over arrays and lists. The
 * single-object toDTO copies messages, audit data and scalar settings, and reduces the esito and
 * six tipoPag references to lite key DTOs. The single-object toDAC gets its target from
 * cdtMapper.lookup and resolves each reference back into its entity class. Every collection method
 * delegates element by element to these two, keeps size and order, and returns null for a null
 * input. Both helper mappers are fetched once in the constructor and shared by every call.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliImportazione;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.pagamenti.PagDACTipiPag;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete implementation of the abstract importazione mapper; all conversion work goes through
 * the two helper mappers held in the fields below.
 */
public class PubParametriGeneraliImportazioneMapperImpl extends PubParametriGeneraliImportazioneMapper {

    /**
     * Handles proxies, lookups, audit users, reference resolution and countUpd; it is used both as
     * an instance and through its static methods.
     */
    private final CdtMapper cdtMapper;
    private final MsgMessagesMapper msgMessagesMapper;

    /**
     * Both helpers come from Mappers.getMapper, so each mapper instance holds one helper of each
     * kind for its whole lifetime.
     */
    public PubParametriGeneraliImportazioneMapperImpl() {
        cdtMapper = Mappers.getMapper( CdtMapper.class );
        msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    }

    /**
     * Builds a new DTO, but lets cdtMapper.resolveProxy supply a replacement first; only when no
     * replacement is given are the fields copied one by one.
     */
    @Override
    public PubDTOParametriGeneraliImportazione toDTO(PubDACParametriGenerali dac)
        throws WebException {
        if ( dac == null ) {
            return null;
        }

        PubDTOParametriGeneraliImportazione pubDTOParametriGeneraliImportazione = new PubDTOParametriGeneraliImportazione();

        // resolveProxy gets the still-empty DTO and the source; a non-null result is returned as
        // it is, and none of the field copying below runs for it.
        PubDTOParametriGeneraliImportazione target = (PubDTOParametriGeneraliImportazione) cdtMapper.resolveProxy(
            pubDTOParametriGeneraliImportazione,
            dac
        );
        if (target != null) {
            return target;
        }

        pubDTOParametriGeneraliImportazione.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        pubDTOParametriGeneraliImportazione.setCRUD( dac.getCRUD() );
        pubDTOParametriGeneraliImportazione.setPkid( dac.getPkid() );
        pubDTOParametriGeneraliImportazione.setDataIns( dac.getDataIns() );
        // Audit user ids are turned into user-log DTOs by the instance mapper; toDAC reverses this
        // with resolve(..., Long.class).
        pubDTOParametriGeneraliImportazione.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        pubDTOParametriGeneraliImportazione.setDataUpd( dac.getDataUpd() );
        pubDTOParametriGeneraliImportazione.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        pubDTOParametriGeneraliImportazione.setCountUpd( dac.getCountUpd() );
        // The esito and the six tipoPag references are cast to CdtDACPkBaseClass and reduced by
        // the static toCdtDTOPkLite to lite key DTOs, not mapped as full objects.
        pubDTOParametriGeneraliImportazione.setEsitoNotifica( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getEsitoNotifica() ) );
        pubDTOParametriGeneraliImportazione.setTipoDataMancatoRecapito( dac.getTipoDataMancatoRecapito() );
        pubDTOParametriGeneraliImportazione.setNumeroGiorniAggiuntiGiacenza( dac.getNumeroGiorniAggiuntiGiacenza() );
        pubDTOParametriGeneraliImportazione.setTipoPagTD896Perm( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getTipoPagTD896Perm() ) );
        pubDTOParametriGeneraliImportazione.setTipoPagTD896Temp( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getTipoPagTD896Temp() ) );
        pubDTOParametriGeneraliImportazione.setTipoPagF24Perm( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getTipoPagF24Perm() ) );
        pubDTOParametriGeneraliImportazione.setTipoPagF24Temp( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getTipoPagF24Temp() ) );
        pubDTOParametriGeneraliImportazione.setTipoPagPagoPaPerm( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getTipoPagPagoPaPerm() ) );
        pubDTOParametriGeneraliImportazione.setTipoPagPagoPaTemp( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getTipoPagPagoPaTemp() ) );
        pubDTOParametriGeneraliImportazione.setFlgGestDistMT( dac.getFlgGestDistMT() );

        // Runs last, after every field has been set, with the source seen as CdtDACPkBaseClass.
        CdtMapper.resolveToString(pubDTOParametriGeneraliImportazione, (CdtDACPkBaseClass) dac);

        return pubDTOParametriGeneraliImportazione;
    }

    /**
     * Builds an output array of the same length and fills it by position; a null element gives a
     * null slot because toDTO(null) returns null, so [a, null, b] maps to [dtoA, null, dtoB].
     */
    @Override
    public PubDTOParametriGeneraliImportazione[] toDTO(PubDACParametriGenerali[] dacArray)
        throws WebException {
        if ( dacArray == null ) {
            return null;
        }

        PubDTOParametriGeneraliImportazione[] pubDTOParametriGeneraliImportazioneTmp = new PubDTOParametriGeneraliImportazione[ dacArray.length ];
        // Called once with the still-empty target and the whole source, so it runs before any
        // per-element toCdtDTOUserLog call in the loop.
        cdtMapper.loadUserLogCache( pubDTOParametriGeneraliImportazioneTmp, dacArray );

        int i = 0;
        for ( PubDACParametriGenerali pubDACParametriGenerali : dacArray ) {
            pubDTOParametriGeneraliImportazioneTmp[i] = toDTO( pubDACParametriGenerali );
            i++;
        }

        return pubDTOParametriGeneraliImportazioneTmp;
    }

    /**
     * Same as the array form, but the result is a list presized to the source size; elements are
     * appended in iteration order, and null elements become null entries.
     */
    @Override
    public List<PubDTOParametriGeneraliImportazione> toDTO(List<PubDACParametriGenerali> dacList)
        throws WebException {
        if ( dacList == null ) {
            return null;
        }

        List<PubDTOParametriGeneraliImportazione> list = new ArrayList<PubDTOParametriGeneraliImportazione>( dacList.size() );
        cdtMapper.loadUserLogCache( list, dacList );

        for ( PubDACParametriGenerali pubDACParametriGenerali : dacList ) {
            list.add( toDTO( pubDACParametriGenerali ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same single loadUserLogCache call before conversion and the
     * same per-element null handling.
     */
    @Override
    public List<PubDTOParametriGeneraliImportazione> toDTOList(PubDACParametriGenerali[] dacArray)
        throws WebException {
        if ( dacArray == null ) {
            return null;
        }

        List<PubDTOParametriGeneraliImportazione> list = new ArrayList<PubDTOParametriGeneraliImportazione>( dacArray.length );
        cdtMapper.loadUserLogCache( list, dacArray );

        for ( PubDACParametriGenerali pubDACParametriGenerali : dacArray ) {
            list.add( toDTO( pubDACParametriGenerali ) );
        }

        return list;
    }

    /**
     * List in, array out; the index i keeps each DTO at its source position.
     */
    @Override
    public PubDTOParametriGeneraliImportazione[] toDTOArray(List<PubDACParametriGenerali> dacList)
        throws WebException {
        if ( dacList == null ) {
            return null;
        }

        PubDTOParametriGeneraliImportazione[] pubDTOParametriGeneraliImportazioneTmp = new PubDTOParametriGeneraliImportazione[ dacList.size() ];
        cdtMapper.loadUserLogCache( pubDTOParametriGeneraliImportazioneTmp, dacList );

        int i = 0;
        for ( PubDACParametriGenerali pubDACParametriGenerali : dacList ) {
            pubDTOParametriGeneraliImportazioneTmp[i] = toDTO( pubDACParametriGenerali );
            i++;
        }

        return pubDTOParametriGeneraliImportazioneTmp;
    }

    /**
     * The entity is not built here: cdtMapper.lookup supplies it from the DTO and the target
     * class, and resolveFakeProxy is applied to it before the setters below overwrite these
     * fields.
     */
    @Override
    public PubDACParametriGenerali toDAC(PubDTOParametriGeneraliImportazione dto)
        throws WebException {
        if ( dto == null ) {
            return null;
        }

        PubDACParametriGenerali pubDACParametriGenerali = (PubDACParametriGenerali) cdtMapper.lookup(
            dto,
            PubDACParametriGenerali.class
        );
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACParametriGenerali);

        pubDACParametriGenerali.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        pubDACParametriGenerali.setPkid( dto.getPkid() );
        pubDACParametriGenerali.setCRUD( dto.getCRUD() );
        pubDACParametriGenerali.setDataIns( dto.getDataIns() );
        pubDACParametriGenerali.setDataUpd( dto.getDataUpd() );
        // Audit user DTOs are resolved back to Long ids, the reverse of toCdtDTOUserLog in toDTO.
        pubDACParametriGenerali.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        pubDACParametriGenerali.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        pubDACParametriGenerali.setCountUpd( dto.getCountUpd() );
        pubDACParametriGenerali.setFlgGestDistMT( dto.getFlgGestDistMT() );
        // Each reference is resolved into its concrete entity class, MesDACEsiti or PagDACTipiPag,
        // and cast from resolve's result.
        pubDACParametriGenerali.setEsitoNotifica( (MesDACEsiti) cdtMapper.resolve( dto.getEsitoNotifica(), MesDACEsiti.class ) );
        pubDACParametriGenerali.setTipoDataMancatoRecapito( dto.getTipoDataMancatoRecapito() );
        pubDACParametriGenerali.setNumeroGiorniAggiuntiGiacenza( dto.getNumeroGiorniAggiuntiGiacenza() );
        pubDACParametriGenerali.setTipoPagTD896Perm( (PagDACTipiPag) cdtMapper.resolve( dto.getTipoPagTD896Perm(), PagDACTipiPag.class ) );
        pubDACParametriGenerali.setTipoPagTD896Temp( (PagDACTipiPag) cdtMapper.resolve( dto.getTipoPagTD896Temp(), PagDACTipiPag.class ) );
        pubDACParametriGenerali.setTipoPagF24Perm( (PagDACTipiPag) cdtMapper.resolve( dto.getTipoPagF24Perm(), PagDACTipiPag.class ) );
        pubDACParametriGenerali.setTipoPagF24Temp( (PagDACTipiPag) cdtMapper.resolve( dto.getTipoPagF24Temp(), PagDACTipiPag.class ) );
        pubDACParametriGenerali.setTipoPagPagoPaPerm( (PagDACTipiPag) cdtMapper.resolve( dto.getTipoPagPagoPaPerm(), PagDACTipiPag.class ) );
        pubDACParametriGenerali.setTipoPagPagoPaTemp( (PagDACTipiPag) cdtMapper.resolve( dto.getTipoPagPagoPaTemp(), PagDACTipiPag.class ) );

        // Runs after countUpd has already been copied straight from the DTO, so it sees the final
        // values of every field.
        CdtMapper.resolveCountUpd( dto, pubDACParametriGenerali );

        return pubDACParametriGenerali;
    }

    /**
     * Unlike the DTO-side collection methods, none of the toDAC collection forms calls
     * loadUserLogCache; each element goes through toDAC on its own, and null elements give null
     * slots.
     */
    @Override
    public PubDACParametriGenerali[] toDAC(PubDTOParametriGeneraliImportazione[] dtoArray)
        throws WebException {
        if ( dtoArray == null ) {
            return null;
        }

        PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[ dtoArray.length ];

        int i = 0;
        for ( PubDTOParametriGeneraliImportazione pubDTOParametriGeneraliImportazione : dtoArray ) {
            pubDACParametriGeneraliTmp[i] = toDAC( pubDTOParametriGeneraliImportazione );
            i++;
        }

        return pubDACParametriGeneraliTmp;
    }

    /**
     * List in, list out; the result is presized to dtoList.size() and keeps the source order.
     */
    @Override
    public List<PubDACParametriGenerali> toDAC(List<PubDTOParametriGeneraliImportazione> dtoList)
        throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>( dtoList.size() );
        for ( PubDTOParametriGeneraliImportazione pubDTOParametriGeneraliImportazione : dtoList ) {
            list.add( toDAC( pubDTOParametriGeneraliImportazione ) );
        }

        return list;
    }

    /**
     * Array in, list out, delegating each element to toDAC.
     */
    @Override
    public List<PubDACParametriGenerali> toDACList(PubDTOParametriGeneraliImportazione[] dtoArray)
        throws WebException {
        if ( dtoArray == null ) {
            return null;
        }

        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>( dtoArray.length );
        for ( PubDTOParametriGeneraliImportazione pubDTOParametriGeneraliImportazione : dtoArray ) {
            list.add( toDAC( pubDTOParametriGeneraliImportazione ) );
        }

        return list;
    }

    /**
     * List in, array out; the index i keeps each entity at its source position.
     */
    @Override
    public PubDACParametriGenerali[] toDACArray(List<PubDTOParametriGeneraliImportazione> dtoList)
        throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[ dtoList.size() ];

        int i = 0;
        for ( PubDTOParametriGeneraliImportazione pubDTOParametriGeneraliImportazione : dtoList ) {
            pubDACParametriGeneraliTmp[i] = toDAC( pubDTOParametriGeneraliImportazione );
            i++;
        }

        return pubDACParametriGeneraliTmp;
    }

    /**
     * Does the same field copy as toDAC, but into the caller's dac instead of a looked-up entity,
     * and returns that same instance. A null dto returns null, not dac, and leaves dac untouched.
     * dac must be non-null, because its setters are called directly.
     */
    @Override
    public PubDACParametriGenerali copyFieldsFromDtoToDac(PubDTOParametriGeneraliImportazione dto, PubDACParametriGenerali dac)
        throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlgGestDistMT( dto.getFlgGestDistMT() );
        dac.setEsitoNotifica( (MesDACEsiti) cdtMapper.resolve( dto.getEsitoNotifica(), MesDACEsiti.class ) );
        dac.setTipoDataMancatoRecapito( dto.getTipoDataMancatoRecapito() );
        dac.setNumeroGiorniAggiuntiGiacenza( dto.getNumeroGiorniAggiuntiGiacenza() );
        dac.setTipoPagTD896Perm( (PagDACTipiPag) cdtMapper.resolve( dto.getTipoPagTD896Perm(), PagDACTipiPag.class ) );
        dac.setTipoPagTD896Temp( (PagDACTipiPag) cdtMapper.resolve( dto.getTipoPagTD896Temp(), PagDACTipiPag.class ) );
        dac.setTipoPagF24Perm( (PagDACTipiPag) cdtMapper.resolve( dto.getTipoPagF24Perm(), PagDACTipiPag.class ) );
        dac.setTipoPagF24Temp( (PagDACTipiPag) cdtMapper.resolve( dto.getTipoPagF24Temp(), PagDACTipiPag.class ) );
        dac.setTipoPagPagoPaPerm( (PagDACTipiPag) cdtMapper.resolve( dto.getTipoPagPagoPaPerm(), PagDACTipiPag.class ) );
        dac.setTipoPagPagoPaTemp( (PagDACTipiPag) cdtMapper.resolve( dto.getTipoPagPagoPaTemp(), PagDACTipiPag.class ) );

        // Kept last for the same reason as in toDAC: countUpd and every other field are already
        // copied when it runs.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
