/*
 * Converts rows between GpxDACImpFascicoloRow and GpxDTOImpFascicoloRow, singly or in arrays and
 * lists. Unlike the entity mappers, a row carries no insert or update audit fields and no
 * countUpd. Its toDTO therefore has no user-log or toString step, and its toDAC has no
 * resolveCountUpd step. The row's componenteFascicolo is handed to gpxFascinfotreeMapper in both
 * directions, so the tree node's own mapping rules apply inside every row conversion. The
 * collection methods null-check the container and delegate each element to the single-record toDTO
 * or toDAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOImpFascicoloRow;
import it.saga.pubblici.personale.dac.wrapper.GpxDACImpFascicoloRow;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACImpFascicoloRow and GpxDTOImpFascicoloRow. A null input always yields a null output; the row
 * carries its node of the file's tree as its own DTO.
 */
public class GpxImpFascicoloRowMapperImpl extends GpxImpFascicoloRowMapper {

    /**
     * Taken from MapStruct's factory at construction. Here it is used only for resolveProxy and
     * loadUserLogCache.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the row's message container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Maps the nested componenteFascicolo: toDTO when building a row DTO, toDAC when building or
     * filling a row DAC.
     */
    private final GpxFascinfotreeMapper gpxFascinfotreeMapper = Mappers.getMapper( GpxFascinfotreeMapper.class );

    /**
     * After the null check, the fresh DTO is offered to resolveProxy. If no proxy result comes
     * back, seven plain fields are copied alongside messages, CRUD and pkid, and the nested
     * component is mapped by its own mapper.
     */
    @Override
    public GpxDTOImpFascicoloRow toDTO(GpxDACImpFascicoloRow dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOImpFascicoloRow gpxDTOImpFascicoloRow = new GpxDTOImpFascicoloRow();
        // A non-null resolveProxy result is returned as it is, so neither the plain fields nor the
        // nested component are mapped in that case.
        GpxDTOImpFascicoloRow target = cdtMapper.resolveProxy( gpxDTOImpFascicoloRow , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOImpFascicoloRow.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOImpFascicoloRow.setCRUD( dac.getCRUD() );
        gpxDTOImpFascicoloRow.setPkid( dac.getPkid() );
        // The ids, description, flags and tplinealav id are copied without conversion. toDAC and
        // copyFieldsFromDtoToDac copy the same set back.
        gpxDTOImpFascicoloRow.setIdFascinfo( dac.getIdFascinfo() );
        gpxDTOImpFascicoloRow.setIdFascinfoxute( dac.getIdFascinfoxute() );
        gpxDTOImpFascicoloRow.setDescrizione( dac.getDescrizione() );
        gpxDTOImpFascicoloRow.setFlgVisualizza( dac.getFlgVisualizza() );
        gpxDTOImpFascicoloRow.setFlgDefault( dac.getFlgDefault() );
        gpxDTOImpFascicoloRow.setIdTplinealav( dac.getIdTplinealav() );
        // The nested tree node goes through gpxFascinfotreeMapper.toDTO rather than a pk-lite
        // reduction, so the row DTO holds that mapper's full DTO for the component.
        gpxDTOImpFascicoloRow.setComponenteFascicolo( gpxFascinfotreeMapper.toDTO( dac.getComponenteFascicolo() ) );

        // No resolveToString step here, unlike the entity mappers. The DTO is returned as soon as
        // the last setter runs.
        return gpxDTOImpFascicoloRow;
    }

    /**
     * loadUserLogCache is still called with the all-null target array and the source before
     * mapping, even though the row's own fields include no user ids. Output index matches input
     * index: [r1, null] gives [toDTO(r1), null]. An empty array returns an empty array.
     */
    @Override
    public GpxDTOImpFascicoloRow[] toDTO(GpxDACImpFascicoloRow[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOImpFascicoloRow[] gpxDTOImpFascicoloRowTmp = new GpxDTOImpFascicoloRow[ dac.length ];
        cdtMapper.loadUserLogCache( gpxDTOImpFascicoloRowTmp , dac );

        int i = 0;
        for ( GpxDACImpFascicoloRow gpxDACImpFascicoloRow : dac ) {
            gpxDTOImpFascicoloRowTmp[ i ] = toDTO( gpxDACImpFascicoloRow );
            i++;
        }

        return gpxDTOImpFascicoloRowTmp;
    }

    /**
     * The list has the source's capacity but is empty when the cache is loaded. Rows are appended
     * in iteration order.
     */
    @Override
    public List<GpxDTOImpFascicoloRow> toDTO(List<GpxDACImpFascicoloRow> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOImpFascicoloRow> list = new ArrayList<GpxDTOImpFascicoloRow>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACImpFascicoloRow gpxDACImpFascicoloRow : dac ) {
            list.add( toDTO( gpxDACImpFascicoloRow ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the cache call before the loop.
     */
    @Override
    public List<GpxDTOImpFascicoloRow> toDTOList(GpxDACImpFascicoloRow[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOImpFascicoloRow> list = new ArrayList<GpxDTOImpFascicoloRow>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACImpFascicoloRow gpxDACImpFascicoloRow : dac ) {
            list.add( toDTO( gpxDACImpFascicoloRow ) );
        }

        return list;
    }

    /**
     * List in, array out. The array is sized from the list and filled slot by slot.
     */
    @Override
    public GpxDTOImpFascicoloRow[] toDTOArray(List<GpxDACImpFascicoloRow> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOImpFascicoloRow[] gpxDTOImpFascicoloRowTmp = new GpxDTOImpFascicoloRow[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOImpFascicoloRowTmp , dac );

        int i = 0;
        for ( GpxDACImpFascicoloRow gpxDACImpFascicoloRow : dac ) {
            gpxDTOImpFascicoloRowTmp[ i ] = toDTO( gpxDACImpFascicoloRow );
            i++;
        }

        return gpxDTOImpFascicoloRowTmp;
    }

    /**
     * Creates a new DAC row. It copies messages, pkid, CRUD and the seven plain fields, and maps
     * the component back through gpxFascinfotreeMapper.toDAC. Because the row has no countUpd, the
     * method returns right after the last setter.
     */
    @Override
    public GpxDACImpFascicoloRow toDAC(GpxDTOImpFascicoloRow dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACImpFascicoloRow gpxDACImpFascicoloRow = new GpxDACImpFascicoloRow();

        gpxDACImpFascicoloRow.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACImpFascicoloRow.setPkid( dto.getPkid() );
        gpxDACImpFascicoloRow.setCRUD( dto.getCRUD() );
        gpxDACImpFascicoloRow.setIdFascinfo( dto.getIdFascinfo() );
        gpxDACImpFascicoloRow.setIdFascinfoxute( dto.getIdFascinfoxute() );
        gpxDACImpFascicoloRow.setDescrizione( dto.getDescrizione() );
        gpxDACImpFascicoloRow.setFlgVisualizza( dto.getFlgVisualizza() );
        gpxDACImpFascicoloRow.setFlgDefault( dto.getFlgDefault() );
        gpxDACImpFascicoloRow.setIdTplinealav( dto.getIdTplinealav() );
        gpxDACImpFascicoloRow.setComponenteFascicolo( gpxFascinfotreeMapper.toDAC( dto.getComponenteFascicolo() ) );

        return gpxDACImpFascicoloRow;
    }

    /**
     * No user-log cache on this side. A null element yields a null slot at the same index.
     */
    @Override
    public GpxDACImpFascicoloRow[] toDAC(GpxDTOImpFascicoloRow[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACImpFascicoloRow[] gpxDACImpFascicoloRowTmp = new GpxDACImpFascicoloRow[ dto.length ];

        int i = 0;
        for ( GpxDTOImpFascicoloRow gpxDTOImpFascicoloRow : dto ) {
            gpxDACImpFascicoloRowTmp[ i ] = toDAC( gpxDTOImpFascicoloRow );
            i++;
        }

        return gpxDACImpFascicoloRowTmp;
    }

    /**
     * An empty list yields an empty list, and a null list yields null.
     */
    @Override
    public List<GpxDACImpFascicoloRow> toDAC(List<GpxDTOImpFascicoloRow> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACImpFascicoloRow> list = new ArrayList<GpxDACImpFascicoloRow>( dto.size() );
        for ( GpxDTOImpFascicoloRow gpxDTOImpFascicoloRow : dto ) {
            list.add( toDAC( gpxDTOImpFascicoloRow ) );
        }

        return list;
    }

    /**
     * Array in, list out, appended in array order.
     */
    @Override
    public List<GpxDACImpFascicoloRow> toDACList(GpxDTOImpFascicoloRow[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACImpFascicoloRow> list = new ArrayList<GpxDACImpFascicoloRow>( dto.length );
        for ( GpxDTOImpFascicoloRow gpxDTOImpFascicoloRow : dto ) {
            list.add( toDAC( gpxDTOImpFascicoloRow ) );
        }

        return list;
    }

    /**
     * List in, array out. The array is sized once from the list.
     */
    @Override
    public GpxDACImpFascicoloRow[] toDACArray(List<GpxDTOImpFascicoloRow> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACImpFascicoloRow[] gpxDACImpFascicoloRowTmp = new GpxDACImpFascicoloRow[ dto.size() ];

        int i = 0;
        for ( GpxDTOImpFascicoloRow gpxDTOImpFascicoloRow : dto ) {
            gpxDACImpFascicoloRowTmp[ i ] = toDAC( gpxDTOImpFascicoloRow );
            i++;
        }

        return gpxDACImpFascicoloRowTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACImpFascicoloRow copyFieldsFromDtoToDac(GpxDTOImpFascicoloRow dto , GpxDACImpFascicoloRow dac) throws WebException {
        // When dto is non-null, dac must be non-null too, because the first setter below
        // dereferences it.
        if ( dto == null ) {
            return null;
        }

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setIdFascinfo( dto.getIdFascinfo() );
        dac.setIdFascinfoxute( dto.getIdFascinfoxute() );
        dac.setDescrizione( dto.getDescrizione() );
        dac.setFlgVisualizza( dto.getFlgVisualizza() );
        dac.setFlgDefault( dto.getFlgDefault() );
        dac.setIdTplinealav( dto.getIdTplinealav() );
        // The component is replaced by a newly mapped DAC from gpxFascinfotreeMapper.toDAC, not
        // merged into the component dac already held.
        dac.setComponenteFascicolo( gpxFascinfotreeMapper.toDAC( dto.getComponenteFascicolo() ) );

        return dac;
    }
}

