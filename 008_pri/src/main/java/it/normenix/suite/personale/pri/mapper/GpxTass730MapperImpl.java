/*
 * Converts a 730 tax item of an employee between its DAC and DTO forms, one object at a time or as
 * arrays and lists. Every collection overload returns null for null input, keeps input order and
 * delegates each element to the single-object toDTO or toDAC. Only the DAC-to-DTO overloads call
 * cdtMapper.loadUserLogCache, once, before their loop. toDTO may hand back whatever
 * cdtMapper.resolveProxy returns instead of a copied DTO. On the way back, toDAC takes its target
 * instance from cdtMapper.lookup and runs resolveFakeProxy on it before the fields are written,
 * and copyFieldsFromDtoToDac applies the same steps to a DAC the caller supplies.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTass730;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACTass730;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACTass730 and GpxDTOTass730 (a 730 tax item of an employee settled by a payroll run); references and user logs go through CdtMapper. */
public class GpxTass730MapperImpl extends GpxTass730Mapper {

    /**
     * These are created once per mapper through the MapStruct factory and are used by every method
     * below, including the collection loops.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOTass730 toDTO(GpxDACTass730 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOTass730 gpxDTOTass730 = new GpxDTOTass730();

        // If resolveProxy returns an object, it is returned at once and the new DTO is discarded
        // without any field being copied.
        GpxDTOTass730 target = (GpxDTOTass730) cdtMapper.resolveProxy( gpxDTOTass730, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOTass730.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOTass730.setCRUD( dac.getCRUD() );
        gpxDTOTass730.setPkid( dac.getPkid() );
        gpxDTOTass730.setDataIns( dac.getDataIns() );
        // Insert and update user ids are expanded into user-log DTOs, and the dates beside them
        // are copied unchanged.
        gpxDTOTass730.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOTass730.setDataUpd( dac.getDataUpd() );
        gpxDTOTass730.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOTass730.setCountUpd( dac.getCountUpd() );
        gpxDTOTass730.setQtaAnno( dac.getQtaAnno() );
        // The entity, registry and run references are reduced to lite key DTOs here and in the
        // elab line below, so none of their own fields are converted.
        gpxDTOTass730.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        gpxDTOTass730.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        // The employee value is copied as it is, with no CdtMapper step, so its type is the same
        // on both sides.
        gpxDTOTass730.setDipendente( dac.getDipendente() );
        gpxDTOTass730.setDesTass( dac.getDesTass() );
        gpxDTOTass730.setDtaInizio( dac.getDtaInizio() );
        gpxDTOTass730.setDtaFine( dac.getDtaFine() );
        gpxDTOTass730.setNumMatricola( dac.getNumMatricola() );
        gpxDTOTass730.setElab( CdtMapper.toCdtDTOPkLite( dac.getElab() ) );
        gpxDTOTass730.setImpVox( dac.getImpVox() );

        // Runs only on the field-by-field path, after every field is filled.
        CdtMapper.resolveToString( gpxDTOTass730, dac );

        return gpxDTOTass730;
    }

    @Override
    public GpxDTOTass730[] toDTO(GpxDACTass730[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOTass730[] gpxDTOTass730Tmp = new GpxDTOTass730[dacs.length];
        // Receives the empty result array and the full input before the loop, so it is called once
        // per batch and not once per element. An empty input gives an empty array.
        cdtMapper.loadUserLogCache( gpxDTOTass730Tmp, dacs );

        int i = 0;
        for ( GpxDACTass730 gpxDACTass730 : dacs ) {
            // i tracks the loop position, so for inputs a, b, c the result holds toDTO(a),
            // toDTO(b), toDTO(c) at 0, 1, 2; a null element yields a null entry.
            gpxDTOTass730Tmp[i] = toDTO( gpxDACTass730 );
            i++;
        }

        return gpxDTOTass730Tmp;
    }

    @Override
    public List<GpxDTOTass730> toDTO(List<GpxDACTass730> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOTass730> list = new ArrayList<>( dacs.size() );
        // Same single pre-loop call as the array form; the list is presized to the input size and
        // filled in order.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACTass730 gpxDACTass730 : dacs ) {
            list.add( toDTO( gpxDACTass730 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOTass730> toDTOList(GpxDACTass730[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOTass730> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACTass730 gpxDACTass730 : dacs ) {
            list.add( toDTO( gpxDACTass730 ) );
        }

        return list;
    }

    @Override
    public GpxDTOTass730[] toDTOArray(List<GpxDACTass730> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOTass730[] gpxDTOTass730Tmp = new GpxDTOTass730[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOTass730Tmp, dacs );

        int i = 0;
        for ( GpxDACTass730 gpxDACTass730 : dacs ) {
            gpxDTOTass730Tmp[i] = toDTO( gpxDACTass730 );
            i++;
        }

        return gpxDTOTass730Tmp;
    }

    @Override
    public GpxDACTass730 toDAC(GpxDTOTass730 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup supplies the DAC instance that receives the fields, rather than this method
        // creating one.
        GpxDACTass730 gpxDACTass730 = cdtMapper.lookup( dto, GpxDACTass730.class );

        // Runs before the copies below, so any field it sets that is also mapped here ends up with
        // the DTO's value.
        cdtMapper.resolveFakeProxy( dto, gpxDACTass730 );

        gpxDACTass730.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACTass730.setPkid( dto.getPkid() );
        gpxDACTass730.setCRUD( dto.getCRUD() );
        gpxDACTass730.setDataIns( dto.getDataIns() );
        gpxDACTass730.setDataUpd( dto.getDataUpd() );
        // User-log DTOs are resolved back to Long ids.
        gpxDACTass730.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACTass730.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACTass730.setCountUpd( dto.getCountUpd() );
        gpxDACTass730.setQtaAnno( dto.getQtaAnno() );
        // Each lite reference is resolved to its DAC class: entity, registry record and payroll
        // run.
        gpxDACTass730.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        gpxDACTass730.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        gpxDACTass730.setDipendente( dto.getDipendente() );
        gpxDACTass730.setDesTass( dto.getDesTass() );
        gpxDACTass730.setDtaInizio( dto.getDtaInizio() );
        gpxDACTass730.setDtaFine( dto.getDtaFine() );
        gpxDACTass730.setNumMatricola( dto.getNumMatricola() );
        gpxDACTass730.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );
        gpxDACTass730.setImpVox( dto.getImpVox() );

        // Comes after setCountUpd, so anything it writes to the counter replaces the plain copy.
        CdtMapper.resolveCountUpd( dto, gpxDACTass730 );

        return gpxDACTass730;
    }

    @Override
    public GpxDACTass730[] toDAC(GpxDTOTass730[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DTO-to-DAC collections skip the user-log call and just map each element in order; null
        // elements give null entries.
        GpxDACTass730[] gpxDACTass730Tmp = new GpxDACTass730[dtos.length];

        int i = 0;
        for ( GpxDTOTass730 gpxDTOTass730 : dtos ) {
            gpxDACTass730Tmp[i] = toDAC( gpxDTOTass730 );
            i++;
        }

        return gpxDACTass730Tmp;
    }

    @Override
    public List<GpxDACTass730> toDAC(List<GpxDTOTass730> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACTass730> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOTass730 gpxDTOTass730 : dtos ) {
            list.add( toDAC( gpxDTOTass730 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACTass730> toDACList(GpxDTOTass730[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACTass730> list = new ArrayList<>( dtos.length );
        for ( GpxDTOTass730 gpxDTOTass730 : dtos ) {
            list.add( toDAC( gpxDTOTass730 ) );
        }

        return list;
    }

    @Override
    public GpxDACTass730[] toDACArray(List<GpxDTOTass730> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACTass730[] gpxDACTass730Tmp = new GpxDACTass730[dtos.size()];

        int i = 0;
        for ( GpxDTOTass730 gpxDTOTass730 : dtos ) {
            gpxDACTass730Tmp[i] = toDAC( gpxDTOTass730 );
            i++;
        }

        return gpxDACTass730Tmp;
    }

    @Override
    public GpxDACTass730 copyFieldsFromDtoToDac(GpxDTOTass730 dto, GpxDACTass730 dac) throws WebException {
        // With a null DTO the given DAC is returned untouched? No: null is returned and the DAC is
        // left unchanged.
        if ( dto == null ) {
            return null;
        }

        // Same pre-copy step as toDAC, applied to the supplied instance instead of a looked-up
        // one; every mapped field is then overwritten, key and CRUD included.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setQtaAnno( dto.getQtaAnno() );
        dac.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        dac.setDipendente( dto.getDipendente() );
        dac.setDesTass( dto.getDesTass() );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setNumMatricola( dto.getNumMatricola() );
        dac.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );
        dac.setImpVox( dto.getImpVox() );

        // The counter step runs last here as well, and the caller gets back the same DAC instance
        // it passed in.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
