/*
 * Converts GpxDACPerstfrliq rows to GpxDTOPerstfrliq and back, singly or as arrays and lists,
 * together with each row's list of detail rows. The batch methods only allocate a result of the
 * source size and delegate each element to toDTO or toDAC; DAC-to-DTO batches also call
 * cdtMapper.loadUserLogCache once first. The single toDTO offers a fresh DTO to
 * cdtMapper.resolveProxy and copies fields only when that call returns null. toDAC always builds a
 * new DAC, while copyFieldsFromDtoToDac writes the same field set into a DAC the caller supplies.
 * Detail rows are handed to the nested detail mapper in both directions.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPerstfrliq;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACPersonatfr;
import it.saga.pubblici.personale.dac.GpxDACPerstfrliq;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACPerstfrliq and GpxDTOPerstfrliq. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxPerstfrliqMapperImpl extends GpxPerstfrliqMapper {

    /**
     * All three helpers are fetched once at construction through Mappers.getMapper and are shared
     * by every method below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Mappers.getMapper loads the class named GpxPerstfrliqdetMapperImpl, so the detail rows
     * follow the rules of that class.
     */
    private final GpxPerstfrliqdetMapper gpxPerstfrliqdetMapper = Mappers.getMapper( GpxPerstfrliqdetMapper.class );

    @Override
    public GpxDTOPerstfrliq toDTO(GpxDACPerstfrliq dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPerstfrliq gpxDTOPerstfrliq = new GpxDTOPerstfrliq();
        // When resolveProxy returns a non-null DTO, that object is returned unchanged, and neither
        // the fields nor the detail list are mapped.
        GpxDTOPerstfrliq target = cdtMapper.resolveProxy( gpxDTOPerstfrliq , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOPerstfrliq.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOPerstfrliq.setCRUD( dac.getCRUD() );
        gpxDTOPerstfrliq.setPkid( dac.getPkid() );
        gpxDTOPerstfrliq.setDataIns( dac.getDataIns() );
        // The insert and update user ids become DTO user-log values through cdtMapper; in batch
        // calls the cache for them was loaded before the loop.
        gpxDTOPerstfrliq.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOPerstfrliq.setDataUpd( dac.getDataUpd() );
        gpxDTOPerstfrliq.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOPerstfrliq.setCountUpd( dac.getCountUpd() );
        gpxDTOPerstfrliq.setImpImposta2001( dac.getImpImposta2001() );
        gpxDTOPerstfrliq.setImpImposta2000( dac.getImpImposta2000() );
        gpxDTOPerstfrliq.setDtaLiquidazione( dac.getDtaLiquidazione() );
        gpxDTOPerstfrliq.setDtaRichiesta( dac.getDtaRichiesta() );
        gpxDTOPerstfrliq.setCodTptratt( dac.getCodTptratt() );
        gpxDTOPerstfrliq.setCodTipo( dac.getCodTipo() );
        // The three relations, personatfr, elab and raplav, are cut down to lite values by the
        // static CdtMapper.toCdtDTOPkLite, so none of their own mappers is called.
        gpxDTOPerstfrliq.setPersonatfr( CdtMapper.toCdtDTOPkLite( dac.getPersonatfr() ) );
        gpxDTOPerstfrliq.setElab( CdtMapper.toCdtDTOPkLite( dac.getElab() ) );
        gpxDTOPerstfrliq.setRaplav( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        gpxDTOPerstfrliq.setImpImposta( dac.getImpImposta() );
        gpxDTOPerstfrliq.setImpTFRLiq( dac.getImpTFRLiq() );
        // The detail rows go through the nested mapper's collection toDTO, which returns null for
        // a null collection and otherwise maps each row in order. The details' back reference to
        // this row comes back as a lite value, so the mapping never calls back into this mapper.
        gpxDTOPerstfrliq.setListaPerstfrliqdet( gpxPerstfrliqdetMapper.toDTO( dac.getListaPerstfrliqdet() ) );

        return gpxDTOPerstfrliq;
    }

    @Override
    public GpxDTOPerstfrliq[] toDTO(GpxDACPerstfrliq[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Sized to the source, so [a, null, b] yields [A, null, B], because toDTO maps a null
        // element to null.
        GpxDTOPerstfrliq[] gpxDTOPerstfrliqTmp = new GpxDTOPerstfrliq[ dac.length ];
        // One cache call per batch, placed before the first element's toCdtDTOUserLog conversions.
        cdtMapper.loadUserLogCache( gpxDTOPerstfrliqTmp , dac );

        int i = 0;
        for ( GpxDACPerstfrliq gpxDACPerstfrliq : dac ) {
            gpxDTOPerstfrliqTmp[ i ] = toDTO( gpxDACPerstfrliq );
            i++;
        }

        return gpxDTOPerstfrliqTmp;
    }

    @Override
    public List<GpxDTOPerstfrliq> toDTO(List<GpxDACPerstfrliq> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The presized list is filled in source order. An empty source returns an empty list, not
        // null.
        List<GpxDTOPerstfrliq> list = new ArrayList<GpxDTOPerstfrliq>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACPerstfrliq gpxDACPerstfrliq : dac ) {
            list.add( toDTO( gpxDACPerstfrliq ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOPerstfrliq> toDTOList(GpxDACPerstfrliq[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Array-to-list variant with the same cache-then-loop order; the list size ends equal to
        // dac.length.
        List<GpxDTOPerstfrliq> list = new ArrayList<GpxDTOPerstfrliq>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACPerstfrliq gpxDACPerstfrliq : dac ) {
            list.add( toDTO( gpxDACPerstfrliq ) );
        }

        return list;
    }

    @Override
    public GpxDTOPerstfrliq[] toDTOArray(List<GpxDACPerstfrliq> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // List-to-array variant; slots are filled by index in the list's iteration order.
        GpxDTOPerstfrliq[] gpxDTOPerstfrliqTmp = new GpxDTOPerstfrliq[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOPerstfrliqTmp , dac );

        int i = 0;
        for ( GpxDACPerstfrliq gpxDACPerstfrliq : dac ) {
            gpxDTOPerstfrliqTmp[ i ] = toDTO( gpxDACPerstfrliq );
            i++;
        }

        return gpxDTOPerstfrliqTmp;
    }

    @Override
    public GpxDACPerstfrliq toDAC(GpxDTOPerstfrliq dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Always a new DAC, with no lookup, proxy or count step, so the result holds only what the
        // copies below set.
        GpxDACPerstfrliq gpxDACPerstfrliq = new GpxDACPerstfrliq();

        gpxDACPerstfrliq.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACPerstfrliq.setPkid( dto.getPkid() );
        gpxDACPerstfrliq.setCRUD( dto.getCRUD() );
        gpxDACPerstfrliq.setDataIns( dto.getDataIns() );
        gpxDACPerstfrliq.setDataUpd( dto.getDataUpd() );
        // The DTO user-log values are resolved back to Long ids by cdtMapper.resolve.
        gpxDACPerstfrliq.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACPerstfrliq.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACPerstfrliq.setCountUpd( dto.getCountUpd() );
        gpxDACPerstfrliq.setImpImposta2001( dto.getImpImposta2001() );
        gpxDACPerstfrliq.setImpImposta2000( dto.getImpImposta2000() );
        gpxDACPerstfrliq.setDtaLiquidazione( dto.getDtaLiquidazione() );
        gpxDACPerstfrliq.setDtaRichiesta( dto.getDtaRichiesta() );
        gpxDACPerstfrliq.setCodTptratt( dto.getCodTptratt() );
        gpxDACPerstfrliq.setCodTipo( dto.getCodTipo() );
        // Each relation is rebuilt from its lite DTO value by cdtMapper.resolve, given the DAC
        // class it must become.
        gpxDACPerstfrliq.setPersonatfr( cdtMapper.resolve( dto.getPersonatfr(), GpxDACPersonatfr.class ) );
        gpxDACPerstfrliq.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );
        gpxDACPerstfrliq.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        gpxDACPerstfrliq.setImpImposta( dto.getImpImposta() );
        gpxDACPerstfrliq.setImpTFRLiq( dto.getImpTFRLiq() );
        // The detail rows go through the nested mapper's collection toDAC. It gives null for a
        // null collection and otherwise a new collection with a freshly built detail DAC for each
        // row.
        gpxDACPerstfrliq.setListaPerstfrliqdet( gpxPerstfrliqdetMapper.toDAC( dto.getListaPerstfrliqdet() ) );

        return gpxDACPerstfrliq;
    }

    @Override
    public GpxDACPerstfrliq[] toDAC(GpxDTOPerstfrliq[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // This direction makes no loadUserLogCache call; ids are resolved per element inside
        // toDAC.
        GpxDACPerstfrliq[] gpxDACPerstfrliqTmp = new GpxDACPerstfrliq[ dto.length ];

        int i = 0;
        for ( GpxDTOPerstfrliq gpxDTOPerstfrliq : dto ) {
            gpxDACPerstfrliqTmp[ i ] = toDAC( gpxDTOPerstfrliq );
            i++;
        }

        return gpxDACPerstfrliqTmp;
    }

    @Override
    public List<GpxDACPerstfrliq> toDAC(List<GpxDTOPerstfrliq> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACPerstfrliq> list = new ArrayList<GpxDACPerstfrliq>( dto.size() );
        for ( GpxDTOPerstfrliq gpxDTOPerstfrliq : dto ) {
            list.add( toDAC( gpxDTOPerstfrliq ) );
        }

        return list;
    }

    @Override
    public List<GpxDACPerstfrliq> toDACList(GpxDTOPerstfrliq[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACPerstfrliq> list = new ArrayList<GpxDACPerstfrliq>( dto.length );
        for ( GpxDTOPerstfrliq gpxDTOPerstfrliq : dto ) {
            list.add( toDAC( gpxDTOPerstfrliq ) );
        }

        return list;
    }

    @Override
    public GpxDACPerstfrliq[] toDACArray(List<GpxDTOPerstfrliq> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACPerstfrliq[] gpxDACPerstfrliqTmp = new GpxDACPerstfrliq[ dto.size() ];

        int i = 0;
        for ( GpxDTOPerstfrliq gpxDTOPerstfrliq : dto ) {
            gpxDACPerstfrliqTmp[ i ] = toDAC( gpxDTOPerstfrliq );
            i++;
        }

        return gpxDACPerstfrliqTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACPerstfrliq copyFieldsFromDtoToDac(GpxDTOPerstfrliq dto , GpxDACPerstfrliq dac) throws WebException {
        // When dto is non-null, dac must also be non-null, since its setters are called directly.
        if ( dto == null ) {
            return null;
        }

        // Copies the same fields, in the same order, as toDAC, but into the caller's object, so
        // any dac field not listed here keeps its previous value.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImpImposta2001( dto.getImpImposta2001() );
        dac.setImpImposta2000( dto.getImpImposta2000() );
        dac.setDtaLiquidazione( dto.getDtaLiquidazione() );
        dac.setDtaRichiesta( dto.getDtaRichiesta() );
        dac.setCodTptratt( dto.getCodTptratt() );
        dac.setCodTipo( dto.getCodTipo() );
        dac.setPersonatfr( cdtMapper.resolve( dto.getPersonatfr(), GpxDACPersonatfr.class ) );
        dac.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );
        dac.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        dac.setImpImposta( dto.getImpImposta() );
        dac.setImpTFRLiq( dto.getImpTFRLiq() );
        // The detail list is replaced by a newly mapped collection rather than merged with the
        // rows dac already held.
        dac.setListaPerstfrliqdet( gpxPerstfrliqdetMapper.toDAC( dto.getListaPerstfrliqdet() ) );

        // Returns the same dac object it was given, not a copy.
        return dac;
    }
}

