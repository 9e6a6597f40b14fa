/*
 * Converts payroll records between their data-access form and their DTO form in both directions,
 * together with each record's nested list of detail records, which is handed to the detail mapper.
 * The single-record toDTO first offers the record to cdtMapper.resolveProxy and copies fields only
 * when that returns null. While copying, audit user ids become user-log DTOs and the Personatfr,
 * Elab and Raplav relations become primary-key lite references. The collection toDTO variants call
 * loadUserLogCache once over the whole input before mapping each element through the single-record
 * toDTO; the toDAC variants loop without that step. copyFieldsFromDtoToDac applies the toDAC field
 * rules to an existing object.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPerstfrmatriv;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACPersonatfr;
import it.saga.pubblici.personale.dac.GpxDACPerstfrmatriv;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACPerstfrmatriv and GpxDTOPerstfrmatriv. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxPerstfrmatrivMapperImpl extends GpxPerstfrmatrivMapper {

    /**
     * The helpers come from MapStruct's Mappers factory, not from injection, so each instance of
     * this mapper builds and holds its own helper objects.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * By MapStruct's naming convention, getMapper returns an instance of
     * GpxPerstfrmrdetMapperImpl; it maps listaPerstfrmrdet in both directions.
     */
    private final GpxPerstfrmrdetMapper gpxPerstfrmrdetMapper = Mappers.getMapper( GpxPerstfrmrdetMapper.class );

    @Override
    public GpxDTOPerstfrmatriv toDTO(GpxDACPerstfrmatriv dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPerstfrmatriv gpxDTOPerstfrmatriv = new GpxDTOPerstfrmatriv();
        // resolveProxy receives the empty DTO and the source record. A non-null answer is returned
        // as it is, none of the setters below run, and the freshly built object is dropped.
        GpxDTOPerstfrmatriv target = cdtMapper.resolveProxy( gpxDTOPerstfrmatriv , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOPerstfrmatriv.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOPerstfrmatriv.setCRUD( dac.getCRUD() );
        gpxDTOPerstfrmatriv.setPkid( dac.getPkid() );
        gpxDTOPerstfrmatriv.setDataIns( dac.getDataIns() );
        // On the DAC side the audit user is a plain id, and here it becomes a user-log DTO; toDAC
        // turns it back with resolve(..., Long.class).
        gpxDTOPerstfrmatriv.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOPerstfrmatriv.setDataUpd( dac.getDataUpd() );
        gpxDTOPerstfrmatriv.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOPerstfrmatriv.setCountUpd( dac.getCountUpd() );
        gpxDTOPerstfrmatriv.setFlgBloccato( dac.getFlgBloccato() );
        gpxDTOPerstfrmatriv.setImpTfrpagato( dac.getImpTfrpagato() );
        gpxDTOPerstfrmatriv.setImpOnesoc( dac.getImpOnesoc() );
        gpxDTOPerstfrmatriv.setImpTfrlordo( dac.getImpTfrlordo() );
        gpxDTOPerstfrmatriv.setImpRetributile( dac.getImpRetributile() );
        gpxDTOPerstfrmatriv.setQtaMese( dac.getQtaMese() );
        gpxDTOPerstfrmatriv.setQtaAnno( dac.getQtaAnno() );
        gpxDTOPerstfrmatriv.setCodTptratt( dac.getCodTptratt() );
        gpxDTOPerstfrmatriv.setCodTipo( dac.getCodTipo() );
        // This is a static call that reduces each relation object to a primary-key lite reference,
        // so the DTO never carries the related record's own fields.
        gpxDTOPerstfrmatriv.setPersonatfr( CdtMapper.toCdtDTOPkLite( dac.getPersonatfr() ) );
        gpxDTOPerstfrmatriv.setElab( CdtMapper.toCdtDTOPkLite( dac.getElab() ) );
        gpxDTOPerstfrmatriv.setRaplav( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        gpxDTOPerstfrmatriv.setImpTfrnetto( dac.getImpTfrnetto() );
        // The detail mapper's list toDTO runs its own loadUserLogCache over this record's details
        // and then maps each one. Each detail carries this record back only as a lite reference,
        // so the mapping does not come back into this method.
        gpxDTOPerstfrmatriv.setListaPerstfrmrdet( gpxPerstfrmrdetMapper.toDTO( dac.getListaPerstfrmrdet() ) );

        return gpxDTOPerstfrmatriv;
    }

    @Override
    public GpxDTOPerstfrmatriv[] toDTO(GpxDACPerstfrmatriv[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array is sized to the input, so result[i] always corresponds to dac[i].
        GpxDTOPerstfrmatriv[] gpxDTOPerstfrmatrivTmp = new GpxDTOPerstfrmatriv[ dac.length ];
        // This runs once, with the still-empty result array and the full source, before any
        // element is mapped. Whatever it prepares for the batch is therefore in place for every
        // toDTO call below, and it still runs for an empty input.
        cdtMapper.loadUserLogCache( gpxDTOPerstfrmatrivTmp , dac );

        int i = 0;
        for ( GpxDACPerstfrmatriv gpxDACPerstfrmatriv : dac ) {
            // A null element maps to null at the same index: [a, null, b] gives [dtoA, null,
            // dtoB].
            gpxDTOPerstfrmatrivTmp[ i ] = toDTO( gpxDACPerstfrmatriv );
            i++;
        }

        return gpxDTOPerstfrmatrivTmp;
    }

    @Override
    public List<GpxDTOPerstfrmatriv> toDTO(List<GpxDACPerstfrmatriv> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The list is presized to the input and filled in iteration order, so positions match the
        // source list.
        List<GpxDTOPerstfrmatriv> list = new ArrayList<GpxDTOPerstfrmatriv>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACPerstfrmatriv gpxDACPerstfrmatriv : dac ) {
            list.add( toDTO( gpxDACPerstfrmatriv ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOPerstfrmatriv> toDTOList(GpxDACPerstfrmatriv[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // This array-to-list variant uses the same pre-pass and per-element mapping as the list
        // version.
        List<GpxDTOPerstfrmatriv> list = new ArrayList<GpxDTOPerstfrmatriv>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACPerstfrmatriv gpxDACPerstfrmatriv : dac ) {
            list.add( toDTO( gpxDACPerstfrmatriv ) );
        }

        return list;
    }

    @Override
    public GpxDTOPerstfrmatriv[] toDTOArray(List<GpxDACPerstfrmatriv> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The size is read before the loop and the index advances once per element, so order and
        // length follow the source list.
        GpxDTOPerstfrmatriv[] gpxDTOPerstfrmatrivTmp = new GpxDTOPerstfrmatriv[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOPerstfrmatrivTmp , dac );

        int i = 0;
        for ( GpxDACPerstfrmatriv gpxDACPerstfrmatriv : dac ) {
            gpxDTOPerstfrmatrivTmp[ i ] = toDTO( gpxDACPerstfrmatriv );
            i++;
        }

        return gpxDTOPerstfrmatrivTmp;
    }

    @Override
    public GpxDACPerstfrmatriv toDAC(GpxDTOPerstfrmatriv dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACPerstfrmatriv gpxDACPerstfrmatriv = new GpxDACPerstfrmatriv();

        gpxDACPerstfrmatriv.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACPerstfrmatriv.setPkid( dto.getPkid() );
        gpxDACPerstfrmatriv.setCRUD( dto.getCRUD() );
        gpxDACPerstfrmatriv.setDataIns( dto.getDataIns() );
        gpxDACPerstfrmatriv.setDataUpd( dto.getDataUpd() );
        // resolve is given the user-log DTO and Long.class and yields the plain id that the DAC
        // stores.
        gpxDACPerstfrmatriv.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACPerstfrmatriv.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACPerstfrmatriv.setCountUpd( dto.getCountUpd() );
        gpxDACPerstfrmatriv.setFlgBloccato( dto.getFlgBloccato() );
        gpxDACPerstfrmatriv.setImpTfrpagato( dto.getImpTfrpagato() );
        gpxDACPerstfrmatriv.setImpOnesoc( dto.getImpOnesoc() );
        gpxDACPerstfrmatriv.setImpTfrlordo( dto.getImpTfrlordo() );
        gpxDACPerstfrmatriv.setImpRetributile( dto.getImpRetributile() );
        gpxDACPerstfrmatriv.setQtaMese( dto.getQtaMese() );
        gpxDACPerstfrmatriv.setQtaAnno( dto.getQtaAnno() );
        gpxDACPerstfrmatriv.setCodTptratt( dto.getCodTptratt() );
        gpxDACPerstfrmatriv.setCodTipo( dto.getCodTipo() );
        // Each lite reference is resolved into the DAC class passed as the second argument, one
        // class per relation.
        gpxDACPerstfrmatriv.setPersonatfr( cdtMapper.resolve( dto.getPersonatfr(), GpxDACPersonatfr.class ) );
        gpxDACPerstfrmatriv.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );
        gpxDACPerstfrmatriv.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        gpxDACPerstfrmatriv.setImpTfrnetto( dto.getImpTfrnetto() );
        // The details are rebuilt by the detail mapper's toDAC. Each detail's parent link comes
        // from resolving the reference that the detail DTO itself carries, not from the object
        // being built here.
        gpxDACPerstfrmatriv.setListaPerstfrmrdet( gpxPerstfrmrdetMapper.toDAC( dto.getListaPerstfrmrdet() ) );

        return gpxDACPerstfrmatriv;
    }

    @Override
    public GpxDACPerstfrmatriv[] toDAC(GpxDTOPerstfrmatriv[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No loadUserLogCache pre-pass runs in the toDAC direction; elements are converted one by
        // one, and null stays null at its index.
        GpxDACPerstfrmatriv[] gpxDACPerstfrmatrivTmp = new GpxDACPerstfrmatriv[ dto.length ];

        int i = 0;
        for ( GpxDTOPerstfrmatriv gpxDTOPerstfrmatriv : dto ) {
            gpxDACPerstfrmatrivTmp[ i ] = toDAC( gpxDTOPerstfrmatriv );
            i++;
        }

        return gpxDACPerstfrmatrivTmp;
    }

    @Override
    public List<GpxDACPerstfrmatriv> toDAC(List<GpxDTOPerstfrmatriv> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACPerstfrmatriv> list = new ArrayList<GpxDACPerstfrmatriv>( dto.size() );
        for ( GpxDTOPerstfrmatriv gpxDTOPerstfrmatriv : dto ) {
            list.add( toDAC( gpxDTOPerstfrmatriv ) );
        }

        return list;
    }

    @Override
    public List<GpxDACPerstfrmatriv> toDACList(GpxDTOPerstfrmatriv[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACPerstfrmatriv> list = new ArrayList<GpxDACPerstfrmatriv>( dto.length );
        for ( GpxDTOPerstfrmatriv gpxDTOPerstfrmatriv : dto ) {
            list.add( toDAC( gpxDTOPerstfrmatriv ) );
        }

        return list;
    }

    @Override
    public GpxDACPerstfrmatriv[] toDACArray(List<GpxDTOPerstfrmatriv> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACPerstfrmatriv[] gpxDACPerstfrmatrivTmp = new GpxDACPerstfrmatriv[ dto.size() ];

        int i = 0;
        for ( GpxDTOPerstfrmatriv gpxDTOPerstfrmatriv : dto ) {
            gpxDACPerstfrmatrivTmp[ i ] = toDAC( gpxDTOPerstfrmatriv );
            i++;
        }

        return gpxDACPerstfrmatrivTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACPerstfrmatriv copyFieldsFromDtoToDac(GpxDTOPerstfrmatriv dto , GpxDACPerstfrmatriv dac) throws WebException {
        // When dto is non-null, dac must be non-null too, or the first setter below throws
        // NullPointerException.
        if ( dto == null ) {
            return null;
        }

        // Every plain field, pkid and CRUD included, is overwritten with the dto value even when
        // that value is null, so a null on dto clears the matching field on dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlgBloccato( dto.getFlgBloccato() );
        dac.setImpTfrpagato( dto.getImpTfrpagato() );
        dac.setImpOnesoc( dto.getImpOnesoc() );
        dac.setImpTfrlordo( dto.getImpTfrlordo() );
        dac.setImpRetributile( dto.getImpRetributile() );
        dac.setQtaMese( dto.getQtaMese() );
        dac.setQtaAnno( dto.getQtaAnno() );
        dac.setCodTptratt( dto.getCodTptratt() );
        dac.setCodTipo( dto.getCodTipo() );
        dac.setPersonatfr( cdtMapper.resolve( dto.getPersonatfr(), GpxDACPersonatfr.class ) );
        dac.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );
        dac.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        dac.setImpTfrnetto( dto.getImpTfrnetto() );
        // The detail list on dac is replaced by a newly mapped list, not merged with the existing
        // one.
        dac.setListaPerstfrmrdet( gpxPerstfrmrdetMapper.toDAC( dto.getListaPerstfrmrdet() ) );

        return dac;
    }
}

