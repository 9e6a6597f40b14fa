/*
 * Converts GpxDACTracvoxcomdet entities to GpxDTOTracVoxComDetail objects and back, singly or as
 * arrays and lists. Toward the DTO, the bulk methods call cdtMapper.loadUserLogCache once and then
 * map each element through toDTO, keeping input order. Toward the DAC, they loop over toDAC
 * directly. The two relations voce and tracvoxcom travel as lite keys on the DTO side and are
 * resolved back to GpxDACVoce and GpxDACTracvoxcom. No resolveToString or resolveCountUpd step
 * runs.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTracVoxComDetail;
import it.saga.pubblici.personale.dac.GpxDACTracvoxcom;
import it.saga.pubblici.personale.dac.GpxDACTracvoxcomdet;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACTracvoxcomdet and GpxDTOTracVoxComDetail. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxTracVoxComDetailMapperImpl extends GpxTracVoxComDetailMapper {

    /**
     * Both helpers come from MapStruct's Mappers factory when the object is created, and all
     * methods here share them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOTracVoxComDetail toDTO(GpxDACTracvoxcomdet dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOTracVoxComDetail gpxDTOTracVoxComDetail = new GpxDTOTracVoxComDetail();
        // resolveProxy gets the empty DTO and the source. A non-null result is returned
        // immediately, and none of the copies below run.
        GpxDTOTracVoxComDetail target = cdtMapper.resolveProxy( gpxDTOTracVoxComDetail , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOTracVoxComDetail.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOTracVoxComDetail.setCRUD( dac.getCRUD() );
        gpxDTOTracVoxComDetail.setPkid( dac.getPkid() );
        gpxDTOTracVoxComDetail.setDataIns( dac.getDataIns() );
        // Audit user ids become user-log objects. toDAC and copyFieldsFromDtoToDac resolve them
        // back to Long.
        gpxDTOTracVoxComDetail.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOTracVoxComDetail.setDataUpd( dac.getDataUpd() );
        gpxDTOTracVoxComDetail.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOTracVoxComDetail.setCountUpd( dac.getCountUpd() );
        // codVoce is copied as a plain value next to the voce relation on the following line. The
        // mapper sets the two independently and never derives one from the other.
        gpxDTOTracVoxComDetail.setCodVoce( dac.getCodVoce() );
        // voce becomes a lite key through the static CdtMapper.toCdtDTOPkLite. The reverse uses
        // cdtMapper.resolve with GpxDACVoce.class.
        gpxDTOTracVoxComDetail.setVoce( CdtMapper.toCdtDTOPkLite( dac.getVoce() ) );
        gpxDTOTracVoxComDetail.setCodTpvalore( dac.getCodTpvalore() );
        gpxDTOTracVoxComDetail.setCodTpconv( dac.getCodTpconv() );
        // tracvoxcom takes the same lite-key path. It comes back through cdtMapper.resolve with
        // GpxDACTracvoxcom.class.
        gpxDTOTracVoxComDetail.setTracvoxcom( CdtMapper.toCdtDTOPkLite( dac.getTracvoxcom() ) );
        gpxDTOTracVoxComDetail.setCodVerifyVox( dac.getCodVerifyVox() );

        // The DTO is returned exactly as the setters filled it, with no resolveToString step.
        return gpxDTOTracVoxComDetail;
    }

    @Override
    public GpxDTOTracVoxComDetail[] toDTO(GpxDACTracvoxcomdet[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOTracVoxComDetail[] gpxDTOTracVoxComDetailTmp = new GpxDTOTracVoxComDetail[ dac.length ];
        // Called once before the loop, with the empty target array and the full source array. It
        // runs even for a zero-length input.
        cdtMapper.loadUserLogCache( gpxDTOTracVoxComDetailTmp , dac );

        // i follows the loop position, so entry k of the result comes from element k of dac. A
        // null element yields a null entry at that index.
        int i = 0;
        for ( GpxDACTracvoxcomdet gpxDACTracvoxcomdet : dac ) {
            gpxDTOTracVoxComDetailTmp[ i ] = toDTO( gpxDACTracvoxcomdet );
            i++;
        }

        return gpxDTOTracVoxComDetailTmp;
    }

    @Override
    public List<GpxDTOTracVoxComDetail> toDTO(List<GpxDACTracvoxcomdet> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The list is pre-sized to the input size and is still empty when loadUserLogCache is
        // called. Elements are then appended in input order.
        List<GpxDTOTracVoxComDetail> list = new ArrayList<GpxDTOTracVoxComDetail>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACTracvoxcomdet gpxDACTracvoxcomdet : dac ) {
            list.add( toDTO( gpxDACTracvoxcomdet ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOTracVoxComDetail> toDTOList(GpxDACTracvoxcomdet[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOTracVoxComDetail> list = new ArrayList<GpxDTOTracVoxComDetail>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACTracvoxcomdet gpxDACTracvoxcomdet : dac ) {
            list.add( toDTO( gpxDACTracvoxcomdet ) );
        }

        return list;
    }

    @Override
    public GpxDTOTracVoxComDetail[] toDTOArray(List<GpxDACTracvoxcomdet> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Sized from dac.size(). For example, a two-element list produces a length-2 array in the
        // same order.
        GpxDTOTracVoxComDetail[] gpxDTOTracVoxComDetailTmp = new GpxDTOTracVoxComDetail[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOTracVoxComDetailTmp , dac );

        int i = 0;
        for ( GpxDACTracvoxcomdet gpxDACTracvoxcomdet : dac ) {
            gpxDTOTracVoxComDetailTmp[ i ] = toDTO( gpxDACTracvoxcomdet );
            i++;
        }

        return gpxDTOTracVoxComDetailTmp;
    }

    @Override
    public GpxDACTracvoxcomdet toDAC(GpxDTOTracVoxComDetail dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // This direction has no proxy lookup: every non-null dto produces a new DAC.
        GpxDACTracvoxcomdet gpxDACTracvoxcomdet = new GpxDACTracvoxcomdet();

        gpxDACTracvoxcomdet.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACTracvoxcomdet.setPkid( dto.getPkid() );
        gpxDACTracvoxcomdet.setCRUD( dto.getCRUD() );
        gpxDACTracvoxcomdet.setDataIns( dto.getDataIns() );
        gpxDACTracvoxcomdet.setDataUpd( dto.getDataUpd() );
        // The DTO's user-log values are resolved back to Long ids.
        gpxDACTracvoxcomdet.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACTracvoxcomdet.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACTracvoxcomdet.setCountUpd( dto.getCountUpd() );
        gpxDACTracvoxcomdet.setCodVoce( dto.getCodVoce() );
        // The lite key from toDTO is resolved to a GpxDACVoce. The class argument must match the
        // setter's type.
        gpxDACTracvoxcomdet.setVoce( cdtMapper.resolve( dto.getVoce(), GpxDACVoce.class ) );
        gpxDACTracvoxcomdet.setCodTpvalore( dto.getCodTpvalore() );
        gpxDACTracvoxcomdet.setCodTpconv( dto.getCodTpconv() );
        // tracvoxcom is resolved to a GpxDACTracvoxcom in the same way.
        gpxDACTracvoxcomdet.setTracvoxcom( cdtMapper.resolve( dto.getTracvoxcom(), GpxDACTracvoxcom.class ) );
        gpxDACTracvoxcomdet.setCodVerifyVox( dto.getCodVerifyVox() );

        // No resolveCountUpd step: countUpd on the result is exactly dto.getCountUpd().
        return gpxDACTracvoxcomdet;
    }

    @Override
    public GpxDACTracvoxcomdet[] toDAC(GpxDTOTracVoxComDetail[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Bulk methods toward the DAC do not call loadUserLogCache, because user ids are resolved
        // inside each toDAC.
        GpxDACTracvoxcomdet[] gpxDACTracvoxcomdetTmp = new GpxDACTracvoxcomdet[ dto.length ];

        int i = 0;
        for ( GpxDTOTracVoxComDetail gpxDTOTracVoxComDetail : dto ) {
            gpxDACTracvoxcomdetTmp[ i ] = toDAC( gpxDTOTracVoxComDetail );
            i++;
        }

        return gpxDACTracvoxcomdetTmp;
    }

    @Override
    public List<GpxDACTracvoxcomdet> toDAC(List<GpxDTOTracVoxComDetail> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Input order is kept, and a null DTO element becomes a null DAC entry.
        List<GpxDACTracvoxcomdet> list = new ArrayList<GpxDACTracvoxcomdet>( dto.size() );
        for ( GpxDTOTracVoxComDetail gpxDTOTracVoxComDetail : dto ) {
            list.add( toDAC( gpxDTOTracVoxComDetail ) );
        }

        return list;
    }

    @Override
    public List<GpxDACTracvoxcomdet> toDACList(GpxDTOTracVoxComDetail[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACTracvoxcomdet> list = new ArrayList<GpxDACTracvoxcomdet>( dto.length );
        for ( GpxDTOTracVoxComDetail gpxDTOTracVoxComDetail : dto ) {
            list.add( toDAC( gpxDTOTracVoxComDetail ) );
        }

        return list;
    }

    @Override
    public GpxDACTracvoxcomdet[] toDACArray(List<GpxDTOTracVoxComDetail> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACTracvoxcomdet[] gpxDACTracvoxcomdetTmp = new GpxDACTracvoxcomdet[ dto.size() ];

        int i = 0;
        for ( GpxDTOTracVoxComDetail gpxDTOTracVoxComDetail : dto ) {
            gpxDACTracvoxcomdetTmp[ i ] = toDAC( gpxDTOTracVoxComDetail );
            i++;
        }

        return gpxDACTracvoxcomdetTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACTracvoxcomdet copyFieldsFromDtoToDac(GpxDTOTracVoxComDetail dto , GpxDACTracvoxcomdet dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // dac must be non-null whenever dto is non-null, because this first setter dereferences
        // it. Every assignment is unconditional, so a null in dto clears the matching value in
        // dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodVoce( dto.getCodVoce() );
        // The relations are replaced with freshly resolved DAC objects, matching what toDAC
        // produces for the same dto.
        dac.setVoce( cdtMapper.resolve( dto.getVoce(), GpxDACVoce.class ) );
        dac.setCodTpvalore( dto.getCodTpvalore() );
        dac.setCodTpconv( dto.getCodTpconv() );
        dac.setTracvoxcom( cdtMapper.resolve( dto.getTracvoxcom(), GpxDACTracvoxcom.class ) );
        dac.setCodVerifyVox( dto.getCodVerifyVox() );

        return dac;
    }
}

