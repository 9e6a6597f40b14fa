/*
 * Converts StcDACVerbaliPubblicazione entities to StcDTOVerbaliPubblicazione objects and back, one
 * at a time or over arrays and lists. Every collection method loops over the single-element toDTO
 * or toDAC, so the field rules live in those two methods and in copyFieldsFromDtoToDac, which
 * repeats toDAC's assignments onto an existing entity. Audit users, town, rito and chiesa go
 * through cdtMapper: outward as user-log or lite reference DTOs, inward through resolve with the
 * target entity class. Only the DTO-producing collection methods call cdtMapper.loadUserLogCache,
 * and each calls it once, before its loop.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOVerbaliPubblicazione;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.statocivile.StcDACChiese;
import it.saga.pubblici.statocivile.StcDACRiti;
import it.saga.pubblici.statocivile.StcDACVerbaliPubblicazione;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACVerbaliPubblicazione and StcDTOVerbaliPubblicazione. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcVerbaliPubblicazioneMapperImpl extends StcVerbaliPubblicazioneMapper {

    /**
     * Helper for user-log conversion, lite references, resolve and the proxy check. It is obtained
     * through MapStruct's Mappers.getMapper when this mapper is constructed and is shared by every
     * method here.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions: toMsgDTOContainer on the way out,
     * toMsgDacContainer on the way in.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds the DTO for one entity. A null entity gives null, and nothing is read from the entity
     * before the null check.
     */
    @Override
    public StcDTOVerbaliPubblicazione toDTO(StcDACVerbaliPubblicazione dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOVerbaliPubblicazione stcDTOVerbaliPubblicazione = new StcDTOVerbaliPubblicazione();
        // The fresh, still empty DTO and the source go to resolveProxy first. When it returns a
        // non-null object, that object is the result and none of the field copies below run, so a
        // field added only below is absent on that path. Only a null result lets the fresh
        // instance be filled.
        StcDTOVerbaliPubblicazione target = cdtMapper.resolveProxy( stcDTOVerbaliPubblicazione , dac );
        if ( target != null ) {
            return target;
        }

        // The audit users go through the instance method toCdtDTOUserLog. The town uses the static
        // toCdtDTOStaticIdLite, while rito and chiesa use the static toCdtDTOPkLite; toDAC
        // reverses each of these with resolve.
        stcDTOVerbaliPubblicazione.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOVerbaliPubblicazione.setCRUD( dac.getCRUD() );
        stcDTOVerbaliPubblicazione.setPkid( dac.getPkid() );
        stcDTOVerbaliPubblicazione.setDataIns( dac.getDataIns() );
        stcDTOVerbaliPubblicazione.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOVerbaliPubblicazione.setDataUpd( dac.getDataUpd() );
        stcDTOVerbaliPubblicazione.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOVerbaliPubblicazione.setCountUpd( dac.getCountUpd() );
        stcDTOVerbaliPubblicazione.setComuneMat( CdtMapper.toCdtDTOStaticIdLite( dac.getComuneMat() ) );
        stcDTOVerbaliPubblicazione.setRito( CdtMapper.toCdtDTOPkLite( dac.getRito() ) );
        stcDTOVerbaliPubblicazione.setChiesa( CdtMapper.toCdtDTOPkLite( dac.getChiesa() ) );
        // The guard keeps a null from reaching the setter, so the DTO keeps its initial flag value
        // when the entity holds null. The flag is read back through isFlgRiduzioneTermini in toDAC
        // and in copyFieldsFromDtoToDac.
        if ( dac.getFlgRiduzioneTermini() != null ) {
            stcDTOVerbaliPubblicazione.setFlgRiduzioneTermini( dac.getFlgRiduzioneTermini() );
        }
        stcDTOVerbaliPubblicazione.setDurata( dac.getDurata() );
        stcDTOVerbaliPubblicazione.setDesRiduzioneTermini( dac.getDesRiduzioneTermini() );

        return stcDTOVerbaliPubblicazione;
    }

    /**
     * Array to array: the output length equals the input length and index i holds toDTO of element
     * i. A null element therefore stays null in place; for example, three entities with the middle
     * one null give [dto, null, dto].
     */
    @Override
    public StcDTOVerbaliPubblicazione[] toDTO(StcDACVerbaliPubblicazione[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOVerbaliPubblicazione[] stcDTOVerbaliPubblicazioneTmp = new StcDTOVerbaliPubblicazione[ dac.length ];
        // Called once, with the empty pre-sized target and the whole source, before any element is
        // converted. Every per-element toDTO call, and with it each toCdtDTOUserLog call, runs
        // after it.
        cdtMapper.loadUserLogCache( stcDTOVerbaliPubblicazioneTmp , dac );

        int i = 0;
        for ( StcDACVerbaliPubblicazione stcDACVerbaliPubblicazione : dac ) {
            stcDTOVerbaliPubblicazioneTmp[ i ] = toDTO( stcDACVerbaliPubblicazione );
            i++;
        }

        return stcDTOVerbaliPubblicazioneTmp;
    }

    /**
     * List to list. The ArrayList is pre-sized to the source and filled in iteration order; a null
     * element becomes a null entry.
     */
    @Override
    public List<StcDTOVerbaliPubblicazione> toDTO(List<StcDACVerbaliPubblicazione> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOVerbaliPubblicazione> list = new ArrayList<StcDTOVerbaliPubblicazione>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACVerbaliPubblicazione stcDACVerbaliPubblicazione : dac ) {
            list.add( toDTO( stcDACVerbaliPubblicazione ) );
        }

        return list;
    }

    /**
     * Array in, list out. The steps match the list overload, with the capacity taken from
     * dac.length.
     */
    @Override
    public List<StcDTOVerbaliPubblicazione> toDTOList(StcDACVerbaliPubblicazione[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOVerbaliPubblicazione> list = new ArrayList<StcDTOVerbaliPubblicazione>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACVerbaliPubblicazione stcDACVerbaliPubblicazione : dac ) {
            list.add( toDTO( stcDACVerbaliPubblicazione ) );
        }

        return list;
    }

    /**
     * List in, array out. The array is sized from dac.size() and filled by a running index, so the
     * output order follows the list's iteration order.
     */
    @Override
    public StcDTOVerbaliPubblicazione[] toDTOArray(List<StcDACVerbaliPubblicazione> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOVerbaliPubblicazione[] stcDTOVerbaliPubblicazioneTmp = new StcDTOVerbaliPubblicazione[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOVerbaliPubblicazioneTmp , dac );

        int i = 0;
        for ( StcDACVerbaliPubblicazione stcDACVerbaliPubblicazione : dac ) {
            stcDTOVerbaliPubblicazioneTmp[ i ] = toDTO( stcDACVerbaliPubblicazione );
            i++;
        }

        return stcDTOVerbaliPubblicazioneTmp;
    }

    /**
     * Builds a new entity from one DTO. There is no resolveProxy step on this side, so each
     * non-null call yields a fresh object.
     */
    @Override
    public StcDACVerbaliPubblicazione toDAC(StcDTOVerbaliPubblicazione dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACVerbaliPubblicazione stcDACVerbaliPubblicazione = new StcDACVerbaliPubblicazione();

        stcDACVerbaliPubblicazione.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACVerbaliPubblicazione.setPkid( dto.getPkid() );
        stcDACVerbaliPubblicazione.setCRUD( dto.getCRUD() );
        stcDACVerbaliPubblicazione.setDataIns( dto.getDataIns() );
        stcDACVerbaliPubblicazione.setDataUpd( dto.getDataUpd() );
        // resolve turns each user-log DTO back into a Long id. It turns each lite reference below
        // into the entity class passed as its second argument: TerDACComuni, StcDACRiti or
        // StcDACChiese.
        stcDACVerbaliPubblicazione.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACVerbaliPubblicazione.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACVerbaliPubblicazione.setCountUpd( dto.getCountUpd() );
        stcDACVerbaliPubblicazione.setComuneMat( cdtMapper.resolve( dto.getComuneMat(), TerDACComuni.class ) );
        stcDACVerbaliPubblicazione.setRito( cdtMapper.resolve( dto.getRito(), StcDACRiti.class ) );
        stcDACVerbaliPubblicazione.setChiesa( cdtMapper.resolve( dto.getChiesa(), StcDACChiese.class ) );
        stcDACVerbaliPubblicazione.setFlgRiduzioneTermini( dto.isFlgRiduzioneTermini() );
        stcDACVerbaliPubblicazione.setDurata( dto.getDurata() );
        stcDACVerbaliPubblicazione.setDesRiduzioneTermini( dto.getDesRiduzioneTermini() );

        return stcDACVerbaliPubblicazione;
    }

    /**
     * The DTO-to-entity collection overloads mirror the ones above but make no loadUserLogCache
     * call. Each element goes through toDAC and keeps its index, nulls included.
     */
    @Override
    public StcDACVerbaliPubblicazione[] toDAC(StcDTOVerbaliPubblicazione[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACVerbaliPubblicazione[] stcDACVerbaliPubblicazioneTmp = new StcDACVerbaliPubblicazione[ dto.length ];

        int i = 0;
        for ( StcDTOVerbaliPubblicazione stcDTOVerbaliPubblicazione : dto ) {
            stcDACVerbaliPubblicazioneTmp[ i ] = toDAC( stcDTOVerbaliPubblicazione );
            i++;
        }

        return stcDACVerbaliPubblicazioneTmp;
    }

    /**
     * List to list, pre-sized to dto.size() and filled in iteration order.
     */
    @Override
    public List<StcDACVerbaliPubblicazione> toDAC(List<StcDTOVerbaliPubblicazione> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACVerbaliPubblicazione> list = new ArrayList<StcDACVerbaliPubblicazione>( dto.size() );
        for ( StcDTOVerbaliPubblicazione stcDTOVerbaliPubblicazione : dto ) {
            list.add( toDAC( stcDTOVerbaliPubblicazione ) );
        }

        return list;
    }

    @Override
    public List<StcDACVerbaliPubblicazione> toDACList(StcDTOVerbaliPubblicazione[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACVerbaliPubblicazione> list = new ArrayList<StcDACVerbaliPubblicazione>( dto.length );
        for ( StcDTOVerbaliPubblicazione stcDTOVerbaliPubblicazione : dto ) {
            list.add( toDAC( stcDTOVerbaliPubblicazione ) );
        }

        return list;
    }

    /**
     * List in, array out. The running index keeps the array order equal to the list's iteration
     * order.
     */
    @Override
    public StcDACVerbaliPubblicazione[] toDACArray(List<StcDTOVerbaliPubblicazione> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACVerbaliPubblicazione[] stcDACVerbaliPubblicazioneTmp = new StcDACVerbaliPubblicazione[ dto.size() ];

        int i = 0;
        for ( StcDTOVerbaliPubblicazione stcDTOVerbaliPubblicazione : dto ) {
            stcDACVerbaliPubblicazioneTmp[ i ] = toDAC( stcDTOVerbaliPubblicazione );
            i++;
        }

        return stcDACVerbaliPubblicazioneTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACVerbaliPubblicazione copyFieldsFromDtoToDac(StcDTOVerbaliPubblicazione dto , StcDACVerbaliPubblicazione dac) throws WebException {
        // dac must be non-null whenever dto is non-null, because the first setter below
        // dereferences it.
        if ( dto == null ) {
            return null;
        }

        // These are the same assignments as toDAC, applied to the caller's object. Every mapped
        // field, pkid and CRUD included, is overwritten with the DTO's value even when that value
        // is null, and the object's unmapped fields are left as they were.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setComuneMat( cdtMapper.resolve( dto.getComuneMat(), TerDACComuni.class ) );
        dac.setRito( cdtMapper.resolve( dto.getRito(), StcDACRiti.class ) );
        dac.setChiesa( cdtMapper.resolve( dto.getChiesa(), StcDACChiese.class ) );
        dac.setFlgRiduzioneTermini( dto.isFlgRiduzioneTermini() );
        dac.setDurata( dto.getDurata() );
        dac.setDesRiduzioneTermini( dto.getDesRiduzioneTermini() );

        return dac;
    }
}
