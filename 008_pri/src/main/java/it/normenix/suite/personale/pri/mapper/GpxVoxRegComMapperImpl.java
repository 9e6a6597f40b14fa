/*
 * Translates GpxDACVoxRegCom records to GpxDTOVoxRegCom and back, singly or as arrays and lists.
 * The collection methods keep input order and route every element through the single-object
 * method. In the DTO direction, cdtMapper.resolveProxy may return a finished object, in which case
 * no field is copied. The valgrvox, voce and tprlav relations become lite references, and metaval
 * goes through its own GpxMetavalMapper. The reverse direction resolves the references back to
 * GpxDACValgrvox, GpxDACVoce and GpxDACTprlav and turns user-log values into Long ids. Neither
 * direction calls resolveToString or resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxMetavalMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxRegCom;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxRegCom;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACVoxRegCom and GpxDTOVoxRegCom. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxVoxRegComMapperImpl extends GpxVoxRegComMapper {

    /**
     * The three helpers are built through MapStruct's Mappers factory at construction time. Each
     * instance method here reads them without a null check.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Used only for the nested metaval object, in both directions.
     */
    private final GpxMetavalMapper gpxMetavalMapper = Mappers.getMapper( GpxMetavalMapper.class );

    @Override
    public GpxDTOVoxRegCom toDTO(GpxDACVoxRegCom dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOVoxRegCom gpxDTOVoxRegCom = new GpxDTOVoxRegCom();
        // A non-null return short-circuits the method: the new gpxDTOVoxRegCom is discarded and
        // none of the setters below run.
        GpxDTOVoxRegCom target = cdtMapper.resolveProxy( gpxDTOVoxRegCom , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOVoxRegCom.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOVoxRegCom.setCRUD( dac.getCRUD() );
        gpxDTOVoxRegCom.setPkid( dac.getPkid() );
        gpxDTOVoxRegCom.setDataIns( dac.getDataIns() );
        // Creator and updater ids are not copied as they are. They pass through
        // cdtMapper.toCdtDTOUserLog, and toDAC reverses this with cdtMapper.resolve to Long.
        gpxDTOVoxRegCom.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOVoxRegCom.setDataUpd( dac.getDataUpd() );
        gpxDTOVoxRegCom.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOVoxRegCom.setCountUpd( dac.getCountUpd() );
        gpxDTOVoxRegCom.setCodInfo( dac.getCodInfo() );
        gpxDTOVoxRegCom.setCodPermesso( dac.getCodPermesso() );
        gpxDTOVoxRegCom.setCodTpvoce( dac.getCodTpvoce() );
        // The three relations are turned into lite references by static CdtMapper calls. Only the
        // reference form reaches the DTO, not the related DAC itself.
        gpxDTOVoxRegCom.setValgrvox( CdtMapper.toCdtDTOPkLite( dac.getValgrvox() ) );
        gpxDTOVoxRegCom.setVoce( CdtMapper.toCdtDTOPkLite( dac.getVoce() ) );
        gpxDTOVoxRegCom.setTprlav( CdtMapper.toCdtDTOPkLite( dac.getTprlav() ) );
        // Metaval is a nested object rather than a reference, so it gets a full conversion by the
        // dedicated mapper instead of toCdtDTOPkLite.
        gpxDTOVoxRegCom.setMetaval( gpxMetavalMapper.toDTO( dac.getMetaval() ) );
        // The last step; the DTO is returned right after, with no resolveToString call.
        gpxDTOVoxRegCom.setTempId( dac.getTempId() );

        return gpxDTOVoxRegCom;
    }

    @Override
    public GpxDTOVoxRegCom[] toDTO(GpxDACVoxRegCom[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOVoxRegCom[] gpxDTOVoxRegComTmp = new GpxDTOVoxRegCom[ dac.length ];
        // Called once with the still-empty array and every source, before the loop reaches toDTO
        // and its user-log conversions. Example: four sources with nulls at indexes 1 and 3 give
        // an array of four with nulls at those same indexes.
        cdtMapper.loadUserLogCache( gpxDTOVoxRegComTmp , dac );

        int i = 0;
        for ( GpxDACVoxRegCom gpxDACVoxRegCom : dac ) {
            gpxDTOVoxRegComTmp[ i ] = toDTO( gpxDACVoxRegCom );
            i++;
        }

        return gpxDTOVoxRegComTmp;
    }

    @Override
    public List<GpxDTOVoxRegCom> toDTO(List<GpxDACVoxRegCom> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOVoxRegCom> list = new ArrayList<GpxDTOVoxRegCom>( dac.size() );
        // Same single call before the loop. An empty list gives an empty ArrayList, and only a
        // null list gives null.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACVoxRegCom gpxDACVoxRegCom : dac ) {
            list.add( toDTO( gpxDACVoxRegCom ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOVoxRegCom> toDTOList(GpxDACVoxRegCom[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOVoxRegCom> list = new ArrayList<GpxDTOVoxRegCom>( dac.length );
        // The array-to-list variant: the capacity comes from dac.length and the cache step still
        // comes before the first toDTO.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACVoxRegCom gpxDACVoxRegCom : dac ) {
            list.add( toDTO( gpxDACVoxRegCom ) );
        }

        return list;
    }

    @Override
    public GpxDTOVoxRegCom[] toDTOArray(List<GpxDACVoxRegCom> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOVoxRegCom[] gpxDTOVoxRegComTmp = new GpxDTOVoxRegCom[ dac.size() ];
        // The list-to-array variant: the array length is fixed at dac.size(), so the index i walks
        // from 0 to size minus 1 as the list is iterated.
        cdtMapper.loadUserLogCache( gpxDTOVoxRegComTmp , dac );

        int i = 0;
        for ( GpxDACVoxRegCom gpxDACVoxRegCom : dac ) {
            gpxDTOVoxRegComTmp[ i ] = toDTO( gpxDACVoxRegCom );
            i++;
        }

        return gpxDTOVoxRegComTmp;
    }

    @Override
    public GpxDACVoxRegCom toDAC(GpxDTOVoxRegCom dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // There is no proxy lookup here: every call creates a new DAC and fills it field by field.
        GpxDACVoxRegCom gpxDACVoxRegCom = new GpxDACVoxRegCom();

        gpxDACVoxRegCom.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACVoxRegCom.setPkid( dto.getPkid() );
        gpxDACVoxRegCom.setCRUD( dto.getCRUD() );
        gpxDACVoxRegCom.setDataIns( dto.getDataIns() );
        gpxDACVoxRegCom.setDataUpd( dto.getDataUpd() );
        gpxDACVoxRegCom.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACVoxRegCom.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACVoxRegCom.setCountUpd( dto.getCountUpd() );
        gpxDACVoxRegCom.setCodInfo( dto.getCodInfo() );
        gpxDACVoxRegCom.setCodPermesso( dto.getCodPermesso() );
        gpxDACVoxRegCom.setCodTpvoce( dto.getCodTpvoce() );
        // Rebuilds each relation from the reference held on the DTO into a DAC of the named class
        // through cdtMapper.resolve.
        gpxDACVoxRegCom.setValgrvox( cdtMapper.resolve( dto.getValgrvox(), GpxDACValgrvox.class ) );
        gpxDACVoxRegCom.setVoce( cdtMapper.resolve( dto.getVoce(), GpxDACVoce.class ) );
        gpxDACVoxRegCom.setTprlav( cdtMapper.resolve( dto.getTprlav(), GpxDACTprlav.class ) );
        // Turns the nested metaval back through GpxMetavalMapper.toDAC, mirroring toDTO.
        gpxDACVoxRegCom.setMetaval( gpxMetavalMapper.toDAC( dto.getMetaval() ) );
        // tempId is copied in both directions and is the final field set.
        gpxDACVoxRegCom.setTempId( dto.getTempId() );

        return gpxDACVoxRegCom;
    }

    @Override
    public GpxDACVoxRegCom[] toDAC(GpxDTOVoxRegCom[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC-bound collection methods never call loadUserLogCache; each one only maps its
        // elements through toDAC.
        GpxDACVoxRegCom[] gpxDACVoxRegComTmp = new GpxDACVoxRegCom[ dto.length ];

        int i = 0;
        for ( GpxDTOVoxRegCom gpxDTOVoxRegCom : dto ) {
            gpxDACVoxRegComTmp[ i ] = toDAC( gpxDTOVoxRegCom );
            i++;
        }

        return gpxDACVoxRegComTmp;
    }

    @Override
    public List<GpxDACVoxRegCom> toDAC(List<GpxDTOVoxRegCom> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACVoxRegCom> list = new ArrayList<GpxDACVoxRegCom>( dto.size() );
        // Each toDAC call builds a separate DAC, so the output list holds new objects, with null
        // wherever the input had null.
        for ( GpxDTOVoxRegCom gpxDTOVoxRegCom : dto ) {
            list.add( toDAC( gpxDTOVoxRegCom ) );
        }

        return list;
    }

    @Override
    public List<GpxDACVoxRegCom> toDACList(GpxDTOVoxRegCom[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACVoxRegCom> list = new ArrayList<GpxDACVoxRegCom>( dto.length );
        for ( GpxDTOVoxRegCom gpxDTOVoxRegCom : dto ) {
            list.add( toDAC( gpxDTOVoxRegCom ) );
        }

        return list;
    }

    @Override
    public GpxDACVoxRegCom[] toDACArray(List<GpxDTOVoxRegCom> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACVoxRegCom[] gpxDACVoxRegComTmp = new GpxDACVoxRegCom[ dto.size() ];

        int i = 0;
        for ( GpxDTOVoxRegCom gpxDTOVoxRegCom : dto ) {
            gpxDACVoxRegComTmp[ i ] = toDAC( gpxDTOVoxRegCom );
            i++;
        }

        return gpxDACVoxRegComTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACVoxRegCom copyFieldsFromDtoToDac(GpxDTOVoxRegCom dto , GpxDACVoxRegCom dac) throws WebException {
        // If dto is non-null but dac is null, the first setter below throws a
        // NullPointerException.
        if ( dto == null ) {
            return null;
        }

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodInfo( dto.getCodInfo() );
        dac.setCodPermesso( dto.getCodPermesso() );
        dac.setCodTpvoce( dto.getCodTpvoce() );
        dac.setValgrvox( cdtMapper.resolve( dto.getValgrvox(), GpxDACValgrvox.class ) );
        dac.setVoce( cdtMapper.resolve( dto.getVoce(), GpxDACVoce.class ) );
        dac.setTprlav( cdtMapper.resolve( dto.getTprlav(), GpxDACTprlav.class ) );
        // Metaval is replaced with a newly mapped value from dto rather than merged into the
        // metaval already on dac.
        dac.setMetaval( gpxMetavalMapper.toDAC( dto.getMetaval() ) );
        dac.setTempId( dto.getTempId() );

        return dac;
    }
}

