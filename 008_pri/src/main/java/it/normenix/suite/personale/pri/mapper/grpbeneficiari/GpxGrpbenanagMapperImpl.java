/*
 * Converts records that hold a grpben reference and a beneficiario reference, plus messages, audit
 * dates, user ids and an update counter, between the DAC and DTO forms, one object at a time or in
 * arrays and lists. Each batch method null-checks its input, sizes its result to the input and
 * hands every element to the single-object toDTO or toDAC, so all field rules sit in those two and
 * in copyFieldsFromDtoToDac. Batches going toward DTO first pass the whole batch to
 * cdtMapper.loadUserLogCache; batches going toward DAC do not. Both helper mappers are fetched
 * once per instance and shared by every method.
 */
package it.normenix.suite.personale.pri.mapper.grpbeneficiari;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.grpbeneficiari.GpxDTOGrpbenanag;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACGrpbenanag;
import it.saga.pubblici.personale.dac.GpxDACGrpbeneficiari;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxGrpbenanagMapperImpl extends GpxGrpbenanagMapper {

    /**
     * Obtained once through MapStruct's Mappers.getMapper and used for proxy handling, user-id
     * conversion and reference resolution in every conversion below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOGrpbenanag[] toDTO(GpxDACGrpbenanag[] dacs) throws WebException {
        // A null batch gives null, but an empty array gives an empty array, so callers can tell
        // the two apart.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOGrpbenanag[] gpxDTOGrpbenanagTmp = new GpxDTOGrpbenanag[dacs.length];
        // Gets the still-empty target and the whole source batch before any element is converted,
        // so it has to stay ahead of the loop in which toDTO turns each user id with
        // toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOGrpbenanagTmp, dacs );
        // i keeps each result at its source position: for [a, null, b] the result is [A, null, B]
        // of length 3, since toDTO(null) returns null.
        int i = 0;
        for ( GpxDACGrpbenanag gpxDACGrpbenanag : dacs ) {
            gpxDTOGrpbenanagTmp[i] = toDTO( gpxDACGrpbenanag );
            i++;
        }

        return gpxDTOGrpbenanagTmp;
    }

    @Override
    public List<GpxDTOGrpbenanag> toDTO(List<GpxDACGrpbenanag> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is filled in source order and keeps null entries for null elements, so its size
        // always equals dacs.size().
        List<GpxDTOGrpbenanag> list = new ArrayList<GpxDTOGrpbenanag>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACGrpbenanag gpxDACGrpbenanag : dacs ) {
            list.add( toDTO( gpxDACGrpbenanag ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOGrpbenanag> toDTOList(GpxDACGrpbenanag[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOGrpbenanag> list = new ArrayList<GpxDTOGrpbenanag>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACGrpbenanag gpxDACGrpbenanag : dacs ) {
            list.add( toDTO( gpxDACGrpbenanag ) );
        }

        return list;
    }

    @Override
    public GpxDTOGrpbenanag[] toDTOArray(List<GpxDACGrpbenanag> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOGrpbenanag[] gpxDTOGrpbenanagTmp = new GpxDTOGrpbenanag[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOGrpbenanagTmp, dacs );
        int i = 0;
        for ( GpxDACGrpbenanag gpxDACGrpbenanag : dacs ) {
            gpxDTOGrpbenanagTmp[i] = toDTO( gpxDACGrpbenanag );
            i++;
        }

        return gpxDTOGrpbenanagTmp;
    }

    @Override
    public GpxDACGrpbenanag[] toDAC(GpxDTOGrpbenanag[] dtos) throws WebException {
        // Unlike the DTO direction, no user-log cache is loaded here; toDAC resolves user ids with
        // cdtMapper.resolve one element at a time.
        if ( dtos == null ) {
            return null;
        }

        GpxDACGrpbenanag[] gpxDACGrpbenanagTmp = new GpxDACGrpbenanag[dtos.length];
        int i = 0;
        for ( GpxDTOGrpbenanag gpxDTOGrpbenanag : dtos ) {
            gpxDACGrpbenanagTmp[i] = toDAC( gpxDTOGrpbenanag );
            i++;
        }

        return gpxDACGrpbenanagTmp;
    }

    @Override
    public List<GpxDACGrpbenanag> toDAC(List<GpxDTOGrpbenanag> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACGrpbenanag> list = new ArrayList<GpxDACGrpbenanag>( dtos.size() );
        for ( GpxDTOGrpbenanag gpxDTOGrpbenanag : dtos ) {
            list.add( toDAC( gpxDTOGrpbenanag ) );
        }

        return list;
    }

    @Override
    public List<GpxDACGrpbenanag> toDACList(GpxDTOGrpbenanag[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACGrpbenanag> list = new ArrayList<GpxDACGrpbenanag>( dtos.length );
        for ( GpxDTOGrpbenanag gpxDTOGrpbenanag : dtos ) {
            list.add( toDAC( gpxDTOGrpbenanag ) );
        }

        return list;
    }

    @Override
    public GpxDACGrpbenanag[] toDACArray(List<GpxDTOGrpbenanag> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACGrpbenanag[] gpxDACGrpbenanagTmp = new GpxDACGrpbenanag[dtos.size()];
        int i = 0;
        for ( GpxDTOGrpbenanag gpxDTOGrpbenanag : dtos ) {
            gpxDACGrpbenanagTmp[i] = toDAC( gpxDTOGrpbenanag );
            i++;
        }

        return gpxDACGrpbenanagTmp;
    }

    @Override
    public GpxDACGrpbenanag copyFieldsFromDtoToDac(GpxDTOGrpbenanag dto, GpxDACGrpbenanag dac) throws WebException {
        // A null dto returns null and leaves dac untouched; dac itself must be non-null, since its
        // setters are called without a check.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Field copying starts only after resolveFakeProxy has seen both objects, and the sequence
        // matches toDAC step for step.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User ids are turned back from their DTO form into Long values by cdtMapper.resolve.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // Both references are resolved into their DAC classes; the casts give the setters the type
        // they need.
        dac.setGrpben( (GpxDACGrpbeneficiari) cdtMapper.resolve( dto.getGrpben(), GpxDACGrpbeneficiari.class ) );
        dac.setBeneficiario( (An1DACAnagrafeUnica) cdtMapper.resolve( dto.getBeneficiario(), An1DACAnagrafeUnica.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // Returns the same dac that was passed in, now filled, so callers may keep using either
        // reference.
        return dac;
    }

    @Override
    public GpxDTOGrpbenanag toDTO(GpxDACGrpbenanag dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOGrpbenanag gpxDTOGrpbenanag = new GpxDTOGrpbenanag();
        // When resolveProxy yields an object, that object is returned as is and the fresh DTO
        // built just above is dropped with no field copied.
        GpxDTOGrpbenanag target = (GpxDTOGrpbenanag) cdtMapper.resolveProxy( gpxDTOGrpbenanag, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOGrpbenanag.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOGrpbenanag.setCRUD( dac.getCRUD() );
        gpxDTOGrpbenanag.setPkid( dac.getPkid() );
        gpxDTOGrpbenanag.setDataIns( dac.getDataIns() );
        // User ids go through toCdtDTOUserLog, which the batch methods prepare for by calling
        // loadUserLogCache first.
        gpxDTOGrpbenanag.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOGrpbenanag.setDataUpd( dac.getDataUpd() );
        gpxDTOGrpbenanag.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOGrpbenanag.setCountUpd( dac.getCountUpd() );
        // References are built by the static toCdtDTOPkLite rather than by a mapper of the related
        // type.
        gpxDTOGrpbenanag.setGrpben( CdtMapper.toCdtDTOPkLite( dac.getGrpben() ) );
        gpxDTOGrpbenanag.setBeneficiario( CdtMapper.toCdtDTOPkLite( dac.getBeneficiario() ) );
        // Runs after every field is set, so it works on the filled DTO.
        CdtMapper.resolveToString( gpxDTOGrpbenanag, dac );

        return gpxDTOGrpbenanag;
    }

    @Override
    public GpxDACGrpbenanag toDAC(GpxDTOGrpbenanag dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Starts from the object cdtMapper.lookup gives for this dto instead of a new DAC, then
        // overwrites its fields exactly as copyFieldsFromDtoToDac does.
        GpxDACGrpbenanag gpxDACGrpbenanag = (GpxDACGrpbenanag) cdtMapper.lookup( dto, GpxDACGrpbenanag.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACGrpbenanag );
        gpxDACGrpbenanag.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACGrpbenanag.setPkid( dto.getPkid() );
        gpxDACGrpbenanag.setCRUD( dto.getCRUD() );
        gpxDACGrpbenanag.setDataIns( dto.getDataIns() );
        gpxDACGrpbenanag.setDataUpd( dto.getDataUpd() );
        gpxDACGrpbenanag.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACGrpbenanag.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACGrpbenanag.setCountUpd( dto.getCountUpd() );
        gpxDACGrpbenanag.setGrpben( (GpxDACGrpbeneficiari) cdtMapper.resolve( dto.getGrpben(), GpxDACGrpbeneficiari.class ) );
        gpxDACGrpbenanag.setBeneficiario( (An1DACAnagrafeUnica) cdtMapper.resolve( dto.getBeneficiario(), An1DACAnagrafeUnica.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACGrpbenanag );

        return gpxDACGrpbenanag;
    }
}
