/*
 * Converts StcDACAggregati entities to StcDTOAggregati and back, singly or as arrays and lists;
 * each collection method loops over the single-element toDTO or toDAC. Formula and campo are
 * nested objects handed to stcFormuleMapper and stcCampiMapper in both directions. Caso travels as
 * a pk lite reference that cdtMapper resolves back to StcDACCasi. copyFieldsFromDtoToDac repeats
 * toDAC's assignments on a caller-supplied entity, and only the DTO-producing collection methods
 * call cdtMapper.loadUserLogCache, once before their loop.
 */
package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAggregati;
import it.saga.pubblici.statocivile.StcDACAggregati;
import it.saga.pubblici.statocivile.StcDACCasi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAggregati and StcDTOAggregati. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class StcAggregatiMapperImpl extends StcAggregatiMapper {

    /**
     * Shared by all methods for user logs, lite references, resolve and the proxy check.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Nested mappers for formula and campo. Both directions route these two members through them
     * rather than through cdtMapper.
     */
    private final StcFormuleMapper stcFormuleMapper = Mappers.getMapper( StcFormuleMapper.class );
    private final StcCampiMapper stcCampiMapper = Mappers.getMapper( StcCampiMapper.class );

    @Override
    public StcDTOAggregati toDTO(StcDACAggregati dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAggregati stcDTOAggregati = new StcDTOAggregati();
        // When resolveProxy returns a non-null DTO, that object is returned as is and the fresh
        // instance is dropped, together with all the copies below. Only a null result lets the
        // fields be filled.
        StcDTOAggregati target = cdtMapper.resolveProxy( stcDTOAggregati , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAggregati.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAggregati.setCRUD( dac.getCRUD() );
        stcDTOAggregati.setPkid( dac.getPkid() );
        stcDTOAggregati.setDataIns( dac.getDataIns() );
        stcDTOAggregati.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAggregati.setDataUpd( dac.getDataUpd() );
        stcDTOAggregati.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAggregati.setCountUpd( dac.getCountUpd() );
        // Formula and campo become full nested DTOs from their own mappers, while caso becomes
        // only a pk lite reference. How formula or campo convert is therefore decided in those
        // mappers, not here.
        stcDTOAggregati.setFormula( stcFormuleMapper.toDTO( dac.getFormula() ) );
        stcDTOAggregati.setCaso( CdtMapper.toCdtDTOPkLite( dac.getCaso() ) );
        stcDTOAggregati.setVariabile( dac.getVariabile() );
        stcDTOAggregati.setSeq( dac.getSeq() );
        stcDTOAggregati.setCampo( stcCampiMapper.toDTO( dac.getCampo() ) );
        // Copied straight, with no null check, in both directions.
        stcDTOAggregati.setFlgTratteggio( dac.getFlgTratteggio() );

        return stcDTOAggregati;
    }

    /**
     * Array to array with the same length, where index i comes from element i. A null element
     * gives null at its index; for example, [a, null] gives [dtoA, null].
     */
    @Override
    public StcDTOAggregati[] toDTO(StcDACAggregati[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAggregati[] stcDTOAggregatiTmp = new StcDTOAggregati[ dac.length ];
        // Runs once, on the empty target and the full source, before the loop. It therefore
        // precedes every per-element toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache( stcDTOAggregatiTmp , dac );

        int i = 0;
        for ( StcDACAggregati stcDACAggregati : dac ) {
            stcDTOAggregatiTmp[ i ] = toDTO( stcDACAggregati );
            i++;
        }

        return stcDTOAggregatiTmp;
    }

    /**
     * List to list, pre-sized to the source and filled in iteration order.
     */
    @Override
    public List<StcDTOAggregati> toDTO(List<StcDACAggregati> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAggregati> list = new ArrayList<StcDTOAggregati>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAggregati stcDACAggregati : dac ) {
            list.add( toDTO( stcDACAggregati ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the capacity taken from dac.length.
     */
    @Override
    public List<StcDTOAggregati> toDTOList(StcDACAggregati[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAggregati> list = new ArrayList<StcDTOAggregati>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAggregati stcDACAggregati : dac ) {
            list.add( toDTO( stcDACAggregati ) );
        }

        return list;
    }

    /**
     * List in, array out. The running index follows the list's iteration order.
     */
    @Override
    public StcDTOAggregati[] toDTOArray(List<StcDACAggregati> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAggregati[] stcDTOAggregatiTmp = new StcDTOAggregati[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAggregatiTmp , dac );

        int i = 0;
        for ( StcDACAggregati stcDACAggregati : dac ) {
            stcDTOAggregatiTmp[ i ] = toDTO( stcDACAggregati );
            i++;
        }

        return stcDTOAggregatiTmp;
    }

    /**
     * Builds a new entity for each non-null DTO; there is no proxy check on this side.
     */
    @Override
    public StcDACAggregati toDAC(StcDTOAggregati dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAggregati stcDACAggregati = new StcDACAggregati();

        stcDACAggregati.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAggregati.setPkid( dto.getPkid() );
        stcDACAggregati.setCRUD( dto.getCRUD() );
        stcDACAggregati.setDataIns( dto.getDataIns() );
        stcDACAggregati.setDataUpd( dto.getDataUpd() );
        stcDACAggregati.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAggregati.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAggregati.setCountUpd( dto.getCountUpd() );
        // Formula and campo are rebuilt through the nested mappers' toDAC. Caso is rebuilt through
        // resolve, with StcDACCasi as the target class.
        stcDACAggregati.setFormula( stcFormuleMapper.toDAC( dto.getFormula() ) );
        stcDACAggregati.setCaso( cdtMapper.resolve( dto.getCaso(), StcDACCasi.class ) );
        stcDACAggregati.setVariabile( dto.getVariabile() );
        stcDACAggregati.setSeq( dto.getSeq() );
        stcDACAggregati.setCampo( stcCampiMapper.toDAC( dto.getCampo() ) );
        stcDACAggregati.setFlgTratteggio( dto.getFlgTratteggio() );

        return stcDACAggregati;
    }

    /**
     * The DTO-to-entity collection overloads make no loadUserLogCache call. Each element goes
     * through toDAC and keeps its index, nulls included.
     */
    @Override
    public StcDACAggregati[] toDAC(StcDTOAggregati[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAggregati[] stcDACAggregatiTmp = new StcDACAggregati[ dto.length ];

        int i = 0;
        for ( StcDTOAggregati stcDTOAggregati : dto ) {
            stcDACAggregatiTmp[ i ] = toDAC( stcDTOAggregati );
            i++;
        }

        return stcDACAggregatiTmp;
    }

    @Override
    public List<StcDACAggregati> toDAC(List<StcDTOAggregati> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAggregati> list = new ArrayList<StcDACAggregati>( dto.size() );
        for ( StcDTOAggregati stcDTOAggregati : dto ) {
            list.add( toDAC( stcDTOAggregati ) );
        }

        return list;
    }

    @Override
    public List<StcDACAggregati> toDACList(StcDTOAggregati[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAggregati> list = new ArrayList<StcDACAggregati>( dto.length );
        for ( StcDTOAggregati stcDTOAggregati : dto ) {
            list.add( toDAC( stcDTOAggregati ) );
        }

        return list;
    }

    @Override
    public StcDACAggregati[] toDACArray(List<StcDTOAggregati> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAggregati[] stcDACAggregatiTmp = new StcDACAggregati[ dto.size() ];

        int i = 0;
        for ( StcDTOAggregati stcDTOAggregati : dto ) {
            stcDACAggregatiTmp[ i ] = toDAC( stcDTOAggregati );
            i++;
        }

        return stcDACAggregatiTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAggregati copyFieldsFromDtoToDac(StcDTOAggregati dto , StcDACAggregati dac) throws WebException {
        // dac must be non-null whenever dto is non-null, because the first setter below
        // dereferences it.
        if ( dto == null ) {
            return null;
        }

        // Overwrites every mapped field of the caller's entity, pkid and CRUD included, even with
        // nulls. Formula and campo are replaced by whatever the nested mappers' toDAC returns;
        // nothing is merged into the objects dac already held.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFormula( stcFormuleMapper.toDAC( dto.getFormula() ) );
        dac.setCaso( cdtMapper.resolve( dto.getCaso(), StcDACCasi.class ) );
        dac.setVariabile( dto.getVariabile() );
        dac.setSeq( dto.getSeq() );
        dac.setCampo( stcCampiMapper.toDAC( dto.getCampo() ) );
        dac.setFlgTratteggio( dto.getFlgTratteggio() );

        return dac;
    }
}

