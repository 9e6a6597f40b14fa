/*
 * Maps GpxDACPersfondipens to GpxDTOPersfondipens and back, singly or in batches. The single
 * DAC-bound conversion does not construct its target: it asks cdtMapper.lookup for it, then passes
 * it with the DTO to resolveFakeProxy before any field is written. copyFieldsFromDtoToDac runs the
 * same resolveFakeProxy step on the caller's DAC. Toward the DTO, resolveProxy may supply the
 * whole result; otherwise fields are copied and resolveToString runs last. Batch methods are
 * null-safe loops that keep length and order, and the DTO-bound ones first pass the batch to
 * loadUserLogCache.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersfondipens;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACPersfondipens;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonatfr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Every public method here overrides one declared higher in the hierarchy. The batch forms depend
 * only on the single-element toDTO and toDAC defined at the end of the class.
 */
public class GpxPersfondipensMapperImpl extends GpxPersfondipensMapper {

    /**
     * Both are built through the MapStruct factory at construction time, before any method can use
     * them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOPersfondipens[] toDTO(GpxDACPersfondipens[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOPersfondipens[] gpxDTOPersfondipensTmp = new GpxDTOPersfondipens[dacs.length];
        // One call for the whole batch before the first element is converted. The loop then fills
        // each slot from toDTO, so [a, b, null] becomes [toDTO(a), toDTO(b), null].
        cdtMapper.loadUserLogCache( gpxDTOPersfondipensTmp, dacs );
        int i = 0;
        for ( GpxDACPersfondipens gpxDACPersfondipens : dacs ) {
            gpxDTOPersfondipensTmp[i] = toDTO( gpxDACPersfondipens );
            i++;
        }

        return gpxDTOPersfondipensTmp;
    }

    @Override
    public List<GpxDTOPersfondipens> toDTO(List<GpxDACPersfondipens> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOPersfondipens> list = new ArrayList<GpxDTOPersfondipens>( dacs.size() );
        // Same preliminary batch call, made with the list. Capacity is the source size and source
        // order is kept.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACPersfondipens gpxDACPersfondipens : dacs ) {
            list.add( toDTO( gpxDACPersfondipens ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOPersfondipens> toDTOList(GpxDACPersfondipens[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOPersfondipens> list = new ArrayList<GpxDTOPersfondipens>( dacs.length );
        // Array input, list output, with the source's length and order kept.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACPersfondipens gpxDACPersfondipens : dacs ) {
            list.add( toDTO( gpxDACPersfondipens ) );
        }

        return list;
    }

    @Override
    public GpxDTOPersfondipens[] toDTOArray(List<GpxDACPersfondipens> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOPersfondipens[] gpxDTOPersfondipensTmp = new GpxDTOPersfondipens[dacs.size()];
        // The array length is fixed from size() before iterating, so the list must not change
        // during conversion.
        cdtMapper.loadUserLogCache( gpxDTOPersfondipensTmp, dacs );
        int i = 0;
        for ( GpxDACPersfondipens gpxDACPersfondipens : dacs ) {
            gpxDTOPersfondipensTmp[i] = toDTO( gpxDACPersfondipens );
            i++;
        }

        return gpxDTOPersfondipensTmp;
    }

    @Override
    public GpxDACPersfondipens[] toDAC(GpxDTOPersfondipens[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // In the DAC direction there is no batch call. Each element goes through toDAC, which
        // itself obtains its target from lookup.
        GpxDACPersfondipens[] gpxDACPersfondipensTmp = new GpxDACPersfondipens[dtos.length];
        int i = 0;
        for ( GpxDTOPersfondipens gpxDTOPersfondipens : dtos ) {
            gpxDACPersfondipensTmp[i] = toDAC( gpxDTOPersfondipens );
            i++;
        }

        return gpxDACPersfondipensTmp;
    }

    @Override
    public List<GpxDACPersfondipens> toDAC(List<GpxDTOPersfondipens> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each DTO is converted in list order, and a null entry becomes a null DAC.
        List<GpxDACPersfondipens> list = new ArrayList<GpxDACPersfondipens>( dtos.size() );
        for ( GpxDTOPersfondipens gpxDTOPersfondipens : dtos ) {
            list.add( toDAC( gpxDTOPersfondipens ) );
        }

        return list;
    }

    @Override
    public List<GpxDACPersfondipens> toDACList(GpxDTOPersfondipens[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Sized from the array length and filled in array order.
        List<GpxDACPersfondipens> list = new ArrayList<GpxDACPersfondipens>( dtos.length );
        for ( GpxDTOPersfondipens gpxDTOPersfondipens : dtos ) {
            list.add( toDAC( gpxDTOPersfondipens ) );
        }

        return list;
    }

    @Override
    public GpxDACPersfondipens[] toDACArray(List<GpxDTOPersfondipens> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Length comes from size() and slots are filled by index in iteration order.
        GpxDACPersfondipens[] gpxDACPersfondipensTmp = new GpxDACPersfondipens[dtos.size()];
        int i = 0;
        for ( GpxDTOPersfondipens gpxDTOPersfondipens : dtos ) {
            gpxDACPersfondipensTmp[i] = toDAC( gpxDTOPersfondipens );
            i++;
        }

        return gpxDACPersfondipensTmp;
    }

    @Override
    public GpxDACPersfondipens copyFieldsFromDtoToDac(GpxDTOPersfondipens dto, GpxDACPersfondipens dac) throws WebException {
        // A null dto returns null and leaves dac as it was. For a non-null dto, dac is written in
        // place and the same object is returned.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These setters run after resolveFakeProxy, so every field listed here ends with the DTO's
        // value, whatever that call left in it.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The audit user references are resolved to Long ids.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // Each key object is resolved to its own DAC type, and the result is cast to that type for
        // the setter.
        dac.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        dac.setPersonatfr( (GpxDACPersonatfr) cdtMapper.resolve( dto.getPersonatfr(), GpxDACPersonatfr.class ) );
        dac.setFondipenscat( (GpxDACFondipenscat) cdtMapper.resolve( dto.getFondipenscat(), GpxDACFondipenscat.class ) );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setPrcContribvol( dto.getPrcContribvol() );
        dac.setPrcTfrvol( dto.getPrcTfrvol() );
        dac.setFlgNodeduzcontr( dto.getFlgNodeduzcontr() );
        // This is the last field copied before resolveCountUpd runs.
        dac.setDtaAdesione( dto.getDtaAdesione() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOPersfondipens toDTO(GpxDACPersfondipens dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPersfondipens gpxDTOPersfondipens = new GpxDTOPersfondipens();
        // A non-null answer from resolveProxy is returned as is, and no field below is copied.
        GpxDTOPersfondipens target = (GpxDTOPersfondipens) cdtMapper.resolveProxy( gpxDTOPersfondipens, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOPersfondipens.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOPersfondipens.setCRUD( dac.getCRUD() );
        gpxDTOPersfondipens.setPkid( dac.getPkid() );
        gpxDTOPersfondipens.setDataIns( dac.getDataIns() );
        // User log DTOs are built per element. In a batch, loadUserLogCache has already received
        // the whole batch.
        gpxDTOPersfondipens.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOPersfondipens.setDataUpd( dac.getDataUpd() );
        gpxDTOPersfondipens.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOPersfondipens.setCountUpd( dac.getCountUpd() );
        // Persona, personatfr and fondipenscat are reduced to key objects rather than full nested
        // DTOs.
        gpxDTOPersfondipens.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        gpxDTOPersfondipens.setPersonatfr( CdtMapper.toCdtDTOPkLite( dac.getPersonatfr() ) );
        gpxDTOPersfondipens.setFondipenscat( CdtMapper.toCdtDTOPkLite( dac.getFondipenscat() ) );
        gpxDTOPersfondipens.setDtaInizio( dac.getDtaInizio() );
        gpxDTOPersfondipens.setDtaFine( dac.getDtaFine() );
        gpxDTOPersfondipens.setPrcContribvol( dac.getPrcContribvol() );
        gpxDTOPersfondipens.setPrcTfrvol( dac.getPrcTfrvol() );
        gpxDTOPersfondipens.setFlgNodeduzcontr( dac.getFlgNodeduzcontr() );
        gpxDTOPersfondipens.setDtaAdesione( dac.getDtaAdesione() );
        // Runs once every field has been set.
        CdtMapper.resolveToString( gpxDTOPersfondipens, dac );

        return gpxDTOPersfondipens;
    }

    @Override
    public GpxDACPersfondipens toDAC(GpxDTOPersfondipens dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup, keyed on the dto and the DAC class, rather than
        // from a new instance. It is cast to GpxDACPersfondipens.
        GpxDACPersfondipens gpxDACPersfondipens = (GpxDACPersfondipens) cdtMapper.lookup( dto, GpxDACPersfondipens.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACPersfondipens );
        // Written after resolveFakeProxy, so these values replace whatever it set in the same
        // fields.
        gpxDACPersfondipens.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACPersfondipens.setPkid( dto.getPkid() );
        gpxDACPersfondipens.setCRUD( dto.getCRUD() );
        gpxDACPersfondipens.setDataIns( dto.getDataIns() );
        gpxDACPersfondipens.setDataUpd( dto.getDataUpd() );
        gpxDACPersfondipens.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACPersfondipens.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACPersfondipens.setCountUpd( dto.getCountUpd() );
        // Persona and personatfr resolve to GpxDACPersona and GpxDACPersonatfr in this mapper.
        gpxDACPersfondipens.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        gpxDACPersfondipens.setPersonatfr( (GpxDACPersonatfr) cdtMapper.resolve( dto.getPersonatfr(), GpxDACPersonatfr.class ) );
        gpxDACPersfondipens.setFondipenscat( (GpxDACFondipenscat) cdtMapper.resolve( dto.getFondipenscat(), GpxDACFondipenscat.class ) );
        gpxDACPersfondipens.setDtaInizio( dto.getDtaInizio() );
        gpxDACPersfondipens.setDtaFine( dto.getDtaFine() );
        gpxDACPersfondipens.setPrcContribvol( dto.getPrcContribvol() );
        gpxDACPersfondipens.setPrcTfrvol( dto.getPrcTfrvol() );
        gpxDACPersfondipens.setFlgNodeduzcontr( dto.getFlgNodeduzcontr() );
        gpxDACPersfondipens.setDtaAdesione( dto.getDtaAdesione() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACPersfondipens );

        // Returns the object lookup supplied, now filled with the DTO's fields.
        return gpxDACPersfondipens;
    }
}
