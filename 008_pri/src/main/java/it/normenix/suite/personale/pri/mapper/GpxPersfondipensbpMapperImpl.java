/*
 * Converts GpxDACPersfondipensbp records to GpxDTOPersfondipensbp and back, one at a time or
 * across arrays and lists. It follows the same path as the non-bp fund mapper, with one difference
 * in the DAC direction: persona and personatfr resolve to GpxDACPersonabp and GpxDACPersonatfrbp,
 * while fondipenscat keeps GpxDACFondipenscat. toDAC takes its target from cdtMapper.lookup and
 * copyFieldsFromDtoToDac takes it from the caller. Both pass the target to resolveFakeProxy before
 * writing fields and to resolveCountUpd afterwards. Toward the DTO, resolveProxy may short-circuit
 * the copy, and batches go through loadUserLogCache before per-element conversion.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersfondipensbp;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACPersfondipensbp;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACPersonatfrbp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * All public methods override the abstract mapper's contract. The batch forms are thin loops over
 * the single-element toDTO and toDAC at the end of the class.
 */
public class GpxPersfondipensbpMapperImpl extends GpxPersfondipensbpMapper {

    /**
     * Created by the MapStruct factory when the mapper is constructed.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOPersfondipensbp[] toDTO(GpxDACPersfondipensbp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOPersfondipensbp[] gpxDTOPersfondipensbpTmp = new GpxDTOPersfondipensbp[dacs.length];
        // The whole batch is passed once before converting. For example, an empty array yields an
        // empty array, and [x, null] yields [toDTO(x), null].
        cdtMapper.loadUserLogCache( gpxDTOPersfondipensbpTmp, dacs );
        int i = 0;
        for ( GpxDACPersfondipensbp gpxDACPersfondipensbp : dacs ) {
            gpxDTOPersfondipensbpTmp[i] = toDTO( gpxDACPersfondipensbp );
            i++;
        }

        return gpxDTOPersfondipensbpTmp;
    }

    @Override
    public List<GpxDTOPersfondipensbp> toDTO(List<GpxDACPersfondipensbp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOPersfondipensbp> list = new ArrayList<GpxDTOPersfondipensbp>( dacs.size() );
        // Same batch call for list input. The list is pre-sized to the source and filled in its
        // order.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACPersfondipensbp gpxDACPersfondipensbp : dacs ) {
            list.add( toDTO( gpxDACPersfondipensbp ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOPersfondipensbp> toDTOList(GpxDACPersfondipensbp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOPersfondipensbp> list = new ArrayList<GpxDTOPersfondipensbp>( dacs.length );
        // Array input converted to a list of the same length and order, after the batch call.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACPersfondipensbp gpxDACPersfondipensbp : dacs ) {
            list.add( toDTO( gpxDACPersfondipensbp ) );
        }

        return list;
    }

    @Override
    public GpxDTOPersfondipensbp[] toDTOArray(List<GpxDACPersfondipensbp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOPersfondipensbp[] gpxDTOPersfondipensbpTmp = new GpxDTOPersfondipensbp[dacs.size()];
        // The array is sized from size() before the batch call and the loop.
        cdtMapper.loadUserLogCache( gpxDTOPersfondipensbpTmp, dacs );
        int i = 0;
        for ( GpxDACPersfondipensbp gpxDACPersfondipensbp : dacs ) {
            gpxDTOPersfondipensbpTmp[i] = toDTO( gpxDACPersfondipensbp );
            i++;
        }

        return gpxDTOPersfondipensbpTmp;
    }

    @Override
    public GpxDACPersfondipensbp[] toDAC(GpxDTOPersfondipensbp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No loadUserLogCache call in the DAC direction. Each slot is filled by toDAC, and a null
        // entry gives null.
        GpxDACPersfondipensbp[] gpxDACPersfondipensbpTmp = new GpxDACPersfondipensbp[dtos.length];
        int i = 0;
        for ( GpxDTOPersfondipensbp gpxDTOPersfondipensbp : dtos ) {
            gpxDACPersfondipensbpTmp[i] = toDAC( gpxDTOPersfondipensbp );
            i++;
        }

        return gpxDACPersfondipensbpTmp;
    }

    @Override
    public List<GpxDACPersfondipensbp> toDAC(List<GpxDTOPersfondipensbp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Filled in source order, one toDAC per element.
        List<GpxDACPersfondipensbp> list = new ArrayList<GpxDACPersfondipensbp>( dtos.size() );
        for ( GpxDTOPersfondipensbp gpxDTOPersfondipensbp : dtos ) {
            list.add( toDAC( gpxDTOPersfondipensbp ) );
        }

        return list;
    }

    @Override
    public List<GpxDACPersfondipensbp> toDACList(GpxDTOPersfondipensbp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array in, list out, with length and order kept.
        List<GpxDACPersfondipensbp> list = new ArrayList<GpxDACPersfondipensbp>( dtos.length );
        for ( GpxDTOPersfondipensbp gpxDTOPersfondipensbp : dtos ) {
            list.add( toDAC( gpxDTOPersfondipensbp ) );
        }

        return list;
    }

    @Override
    public GpxDACPersfondipensbp[] toDACArray(List<GpxDTOPersfondipensbp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Length is taken from size() before iterating, so the list must stay unchanged meanwhile.
        GpxDACPersfondipensbp[] gpxDACPersfondipensbpTmp = new GpxDACPersfondipensbp[dtos.size()];
        int i = 0;
        for ( GpxDTOPersfondipensbp gpxDTOPersfondipensbp : dtos ) {
            gpxDACPersfondipensbpTmp[i] = toDAC( gpxDTOPersfondipensbp );
            i++;
        }

        return gpxDACPersfondipensbpTmp;
    }

    @Override
    public GpxDACPersfondipensbp copyFieldsFromDtoToDac(GpxDTOPersfondipensbp dto, GpxDACPersfondipensbp dac) throws WebException {
        // A null dto returns null and leaves dac untouched. Otherwise the caller's dac is filled
        // in place and returned.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Field writes come after resolveFakeProxy, so the DTO's values win for every field set
        // here.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // Audit users are resolved back to Long ids.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The bp person types are used here, unlike the non-bp fund mapper. fondipenscat uses the
        // same GpxDACFondipenscat in both.
        dac.setPersona( (GpxDACPersonabp) cdtMapper.resolve( dto.getPersona(), GpxDACPersonabp.class ) );
        dac.setPersonatfr( (GpxDACPersonatfrbp) cdtMapper.resolve( dto.getPersonatfr(), GpxDACPersonatfrbp.class ) );
        dac.setFondipenscat( (GpxDACFondipenscat) cdtMapper.resolve( dto.getFondipenscat(), GpxDACFondipenscat.class ) );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setPrcContribvol( dto.getPrcContribvol() );
        dac.setPrcTfrvol( dto.getPrcTfrvol() );
        dac.setFlgNodeduzcontr( dto.getFlgNodeduzcontr() );
        // Last plain copy, before resolveCountUpd runs on the completed pair.
        dac.setDtaAdesione( dto.getDtaAdesione() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOPersfondipensbp toDTO(GpxDACPersfondipensbp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPersfondipensbp gpxDTOPersfondipensbp = new GpxDTOPersfondipensbp();
        // A non-null resolveProxy result is returned directly and skips every setter below.
        GpxDTOPersfondipensbp target = (GpxDTOPersfondipensbp) cdtMapper.resolveProxy( gpxDTOPersfondipensbp, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOPersfondipensbp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOPersfondipensbp.setCRUD( dac.getCRUD() );
        gpxDTOPersfondipensbp.setPkid( dac.getPkid() );
        gpxDTOPersfondipensbp.setDataIns( dac.getDataIns() );
        // User log DTOs for insert and update users. In a batch, the batch was passed to
        // loadUserLogCache beforehand.
        gpxDTOPersfondipensbp.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOPersfondipensbp.setDataUpd( dac.getDataUpd() );
        gpxDTOPersfondipensbp.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOPersfondipensbp.setCountUpd( dac.getCountUpd() );
        // The three references become key objects in the DTO, whatever bp or non-bp DAC type they
        // hold.
        gpxDTOPersfondipensbp.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        gpxDTOPersfondipensbp.setPersonatfr( CdtMapper.toCdtDTOPkLite( dac.getPersonatfr() ) );
        gpxDTOPersfondipensbp.setFondipenscat( CdtMapper.toCdtDTOPkLite( dac.getFondipenscat() ) );
        gpxDTOPersfondipensbp.setDtaInizio( dac.getDtaInizio() );
        gpxDTOPersfondipensbp.setDtaFine( dac.getDtaFine() );
        gpxDTOPersfondipensbp.setPrcContribvol( dac.getPrcContribvol() );
        gpxDTOPersfondipensbp.setPrcTfrvol( dac.getPrcTfrvol() );
        gpxDTOPersfondipensbp.setFlgNodeduzcontr( dac.getFlgNodeduzcontr() );
        gpxDTOPersfondipensbp.setDtaAdesione( dac.getDtaAdesione() );
        // Runs after all fields are copied, so it sees the complete DTO.
        CdtMapper.resolveToString( gpxDTOPersfondipensbp, dac );

        return gpxDTOPersfondipensbp;
    }

    @Override
    public GpxDACPersfondipensbp toDAC(GpxDTOPersfondipensbp dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance is obtained from cdtMapper.lookup for this dto and class, and cast to
        // the bp type.
        GpxDACPersfondipensbp gpxDACPersfondipensbp = (GpxDACPersfondipensbp) cdtMapper.lookup( dto, GpxDACPersfondipensbp.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACPersfondipensbp );
        // These writes follow resolveFakeProxy and overwrite any value it placed in the same
        // fields.
        gpxDACPersfondipensbp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACPersfondipensbp.setPkid( dto.getPkid() );
        gpxDACPersfondipensbp.setCRUD( dto.getCRUD() );
        gpxDACPersfondipensbp.setDataIns( dto.getDataIns() );
        gpxDACPersfondipensbp.setDataUpd( dto.getDataUpd() );
        gpxDACPersfondipensbp.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACPersfondipensbp.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACPersfondipensbp.setCountUpd( dto.getCountUpd() );
        // Resolved to the bp person types, matching copyFieldsFromDtoToDac.
        gpxDACPersfondipensbp.setPersona( (GpxDACPersonabp) cdtMapper.resolve( dto.getPersona(), GpxDACPersonabp.class ) );
        gpxDACPersfondipensbp.setPersonatfr( (GpxDACPersonatfrbp) cdtMapper.resolve( dto.getPersonatfr(), GpxDACPersonatfrbp.class ) );
        gpxDACPersfondipensbp.setFondipenscat( (GpxDACFondipenscat) cdtMapper.resolve( dto.getFondipenscat(), GpxDACFondipenscat.class ) );
        gpxDACPersfondipensbp.setDtaInizio( dto.getDtaInizio() );
        gpxDACPersfondipensbp.setDtaFine( dto.getDtaFine() );
        gpxDACPersfondipensbp.setPrcContribvol( dto.getPrcContribvol() );
        gpxDACPersfondipensbp.setPrcTfrvol( dto.getPrcTfrvol() );
        gpxDACPersfondipensbp.setFlgNodeduzcontr( dto.getFlgNodeduzcontr() );
        gpxDACPersfondipensbp.setDtaAdesione( dto.getDtaAdesione() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACPersfondipensbp );

        // Returns the looked-up instance after every field and resolveCountUpd have been applied.
        return gpxDACPersfondipensbp;
    }
}
