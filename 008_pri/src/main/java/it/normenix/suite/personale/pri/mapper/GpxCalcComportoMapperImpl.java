/*
 * Converts GpxDACCmpanagrpgiudet records into GpxDTOCmpanagrpgiudet objects and back, one at a
 * time, as arrays and as lists, and copies a DTO's fields onto an existing DAC. The four relations
 * (cmpanagrpgiu, perevpers, giustif and giustifchg) are carried on the DTO side as CdtDTOPkLite
 * objects and resolved back into DAC objects of the matching class; giustif and giustifchg both
 * resolve to GpxDACGiustif. Each batch method hands its elements to the single-object method in
 * input order. Neither direction ends with a resolveToString or resolveCountUpd call; each single
 * conversion returns straight after its last field copy.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpanagrpgiudet;
import it.saga.pubblici.personale.dac.GpxDACCmpanagrpgiu;
import it.saga.pubblici.personale.dac.GpxDACCmpanagrpgiudet;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACCmpanagrpgiudet and GpxDTOCmpanagrpgiudet. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxCalcComportoMapperImpl extends GpxCalcComportoMapper {

    /**
     * Fetched once per mapper instance; it supplies the proxy check, the user-log conversions and
     * every resolve call.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCmpanagrpgiudet toDTO(GpxDACCmpanagrpgiudet dac) throws WebException {
        // Null in gives null out, so a null element inside a batch becomes a null slot.
        if ( dac == null ) {
            return null;
        }

        GpxDTOCmpanagrpgiudet gpxDTOCmpanagrpgiudet = new GpxDTOCmpanagrpgiudet();
        // The check runs on the empty DTO before any copy. A non-null answer is returned as it is,
        // and the fields below are never set.
        GpxDTOCmpanagrpgiudet target = cdtMapper.resolveProxy( gpxDTOCmpanagrpgiudet , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCmpanagrpgiudet.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCmpanagrpgiudet.setCRUD( dac.getCRUD() );
        gpxDTOCmpanagrpgiudet.setPkid( dac.getPkid() );
        gpxDTOCmpanagrpgiudet.setDataIns( dac.getDataIns() );
        // The inserting and updating users become user-log DTOs here; toDAC turns them back into
        // Long ids.
        gpxDTOCmpanagrpgiudet.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCmpanagrpgiudet.setDataUpd( dac.getDataUpd() );
        gpxDTOCmpanagrpgiudet.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCmpanagrpgiudet.setCountUpd( dac.getCountUpd() );
        // Each relation shrinks to a CdtDTOPkLite through the static helper. giustif and
        // giustifchg are separate relations that are mapped the same way.
        gpxDTOCmpanagrpgiudet.setCmpanagrpgiu( CdtMapper.toCdtDTOPkLite( dac.getCmpanagrpgiu() ) );
        gpxDTOCmpanagrpgiudet.setPerevpers( CdtMapper.toCdtDTOPkLite( dac.getPerevpers() ) );
        gpxDTOCmpanagrpgiudet.setGiustif( CdtMapper.toCdtDTOPkLite( dac.getGiustif() ) );
        gpxDTOCmpanagrpgiudet.setGiustifchg( CdtMapper.toCdtDTOPkLite( dac.getGiustifchg() ) );
        // The day, the two quantities, the flag and the two descriptive strings are copied as they
        // are.
        gpxDTOCmpanagrpgiudet.setDtaGiorno( dac.getDtaGiorno() );
        gpxDTOCmpanagrpgiudet.setQtaProgrtot( dac.getQtaProgrtot() );
        gpxDTOCmpanagrpgiudet.setQtaProgrevento( dac.getQtaProgrevento() );
        gpxDTOCmpanagrpgiudet.setFlgRicalcbrunetta( dac.getFlgRicalcbrunetta() );
        gpxDTOCmpanagrpgiudet.setNominativo( dac.getNominativo() );
        gpxDTOCmpanagrpgiudet.setIdentificativo( dac.getIdentificativo() );

        // Returned right after the last copy, with no post-processing step.
        return gpxDTOCmpanagrpgiudet;
    }

    @Override
    public GpxDTOCmpanagrpgiudet[] toDTO(GpxDACCmpanagrpgiudet[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCmpanagrpgiudet[] gpxDTOCmpanagrpgiudetTmp = new GpxDTOCmpanagrpgiudet[ dac.length ];
        // Called once with the empty target array and the whole source, before any element is
        // converted.
        cdtMapper.loadUserLogCache( gpxDTOCmpanagrpgiudetTmp , dac );

        // i keeps each DTO at its source's index. For a two-element input [a, null], the result is
        // [toDTO(a), null].
        int i = 0;
        for ( GpxDACCmpanagrpgiudet gpxDACCmpanagrpgiudet : dac ) {
            gpxDTOCmpanagrpgiudetTmp[ i ] = toDTO( gpxDACCmpanagrpgiudet );
            i++;
        }

        return gpxDTOCmpanagrpgiudetTmp;
    }

    @Override
    public List<GpxDTOCmpanagrpgiudet> toDTO(List<GpxDACCmpanagrpgiudet> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOCmpanagrpgiudet> list = new ArrayList<GpxDTOCmpanagrpgiudet>( dac.size() );
        // Does the same batch preparation as the array form, with the empty list as the target.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACCmpanagrpgiudet gpxDACCmpanagrpgiudet : dac ) {
            list.add( toDTO( gpxDACCmpanagrpgiudet ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCmpanagrpgiudet> toDTOList(GpxDACCmpanagrpgiudet[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The capacity comes from the array length, and the list grows by one for each element,
        // null results included.
        List<GpxDTOCmpanagrpgiudet> list = new ArrayList<GpxDTOCmpanagrpgiudet>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACCmpanagrpgiudet gpxDACCmpanagrpgiudet : dac ) {
            list.add( toDTO( gpxDACCmpanagrpgiudet ) );
        }

        return list;
    }

    @Override
    public GpxDTOCmpanagrpgiudet[] toDTOArray(List<GpxDACCmpanagrpgiudet> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Sized from the list, then filled in iteration order.
        GpxDTOCmpanagrpgiudet[] gpxDTOCmpanagrpgiudetTmp = new GpxDTOCmpanagrpgiudet[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCmpanagrpgiudetTmp , dac );

        int i = 0;
        for ( GpxDACCmpanagrpgiudet gpxDACCmpanagrpgiudet : dac ) {
            gpxDTOCmpanagrpgiudetTmp[ i ] = toDTO( gpxDACCmpanagrpgiudet );
            i++;
        }

        return gpxDTOCmpanagrpgiudetTmp;
    }

    @Override
    public GpxDACCmpanagrpgiudet toDAC(GpxDTOCmpanagrpgiudet dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A new DAC is built on every call, because this direction has no proxy check.
        GpxDACCmpanagrpgiudet gpxDACCmpanagrpgiudet = new GpxDACCmpanagrpgiudet();

        gpxDACCmpanagrpgiudet.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCmpanagrpgiudet.setPkid( dto.getPkid() );
        gpxDACCmpanagrpgiudet.setCRUD( dto.getCRUD() );
        gpxDACCmpanagrpgiudet.setDataIns( dto.getDataIns() );
        gpxDACCmpanagrpgiudet.setDataUpd( dto.getDataUpd() );
        // The user-log DTOs go back to Long ids through resolve.
        gpxDACCmpanagrpgiudet.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCmpanagrpgiudet.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCmpanagrpgiudet.setCountUpd( dto.getCountUpd() );
        // resolve turns each CdtDTOPkLite into a DAC of the class given, and both giustif fields
        // become GpxDACGiustif.
        gpxDACCmpanagrpgiudet.setCmpanagrpgiu( cdtMapper.resolve( dto.getCmpanagrpgiu(), GpxDACCmpanagrpgiu.class ) );
        gpxDACCmpanagrpgiudet.setPerevpers( cdtMapper.resolve( dto.getPerevpers(), GpxDACPerevpers.class ) );
        gpxDACCmpanagrpgiudet.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        gpxDACCmpanagrpgiudet.setGiustifchg( cdtMapper.resolve( dto.getGiustifchg(), GpxDACGiustif.class ) );
        gpxDACCmpanagrpgiudet.setDtaGiorno( dto.getDtaGiorno() );
        gpxDACCmpanagrpgiudet.setQtaProgrtot( dto.getQtaProgrtot() );
        gpxDACCmpanagrpgiudet.setQtaProgrevento( dto.getQtaProgrevento() );
        // The DTO side exposes the flag through isFlgRicalcbrunetta, while toDTO reads it from the
        // DAC through getFlgRicalcbrunetta.
        gpxDACCmpanagrpgiudet.setFlgRicalcbrunetta( dto.isFlgRicalcbrunetta() );
        gpxDACCmpanagrpgiudet.setNominativo( dto.getNominativo() );
        gpxDACCmpanagrpgiudet.setIdentificativo( dto.getIdentificativo() );

        // countUpd keeps the value copied directly, because nothing adjusts it afterwards.
        return gpxDACCmpanagrpgiudet;
    }

    @Override
    public GpxDACCmpanagrpgiudet[] toDAC(GpxDTOCmpanagrpgiudet[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No loadUserLogCache here; the DAC-side batch methods only loop over toDAC.
        GpxDACCmpanagrpgiudet[] gpxDACCmpanagrpgiudetTmp = new GpxDACCmpanagrpgiudet[ dto.length ];

        int i = 0;
        for ( GpxDTOCmpanagrpgiudet gpxDTOCmpanagrpgiudet : dto ) {
            // A null DTO element gives a null DAC in the same slot.
            gpxDACCmpanagrpgiudetTmp[ i ] = toDAC( gpxDTOCmpanagrpgiudet );
            i++;
        }

        return gpxDACCmpanagrpgiudetTmp;
    }

    @Override
    public List<GpxDACCmpanagrpgiudet> toDAC(List<GpxDTOCmpanagrpgiudet> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACCmpanagrpgiudet> list = new ArrayList<GpxDACCmpanagrpgiudet>( dto.size() );
        for ( GpxDTOCmpanagrpgiudet gpxDTOCmpanagrpgiudet : dto ) {
            list.add( toDAC( gpxDTOCmpanagrpgiudet ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCmpanagrpgiudet> toDACList(GpxDTOCmpanagrpgiudet[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Produces one DAC per array element, in array order.
        List<GpxDACCmpanagrpgiudet> list = new ArrayList<GpxDACCmpanagrpgiudet>( dto.length );
        for ( GpxDTOCmpanagrpgiudet gpxDTOCmpanagrpgiudet : dto ) {
            list.add( toDAC( gpxDTOCmpanagrpgiudet ) );
        }

        return list;
    }

    @Override
    public GpxDACCmpanagrpgiudet[] toDACArray(List<GpxDTOCmpanagrpgiudet> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Sized from the list and filled by position.
        GpxDACCmpanagrpgiudet[] gpxDACCmpanagrpgiudetTmp = new GpxDACCmpanagrpgiudet[ dto.size() ];

        int i = 0;
        for ( GpxDTOCmpanagrpgiudet gpxDTOCmpanagrpgiudet : dto ) {
            gpxDACCmpanagrpgiudetTmp[ i ] = toDAC( gpxDTOCmpanagrpgiudet );
            i++;
        }

        return gpxDACCmpanagrpgiudetTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACCmpanagrpgiudet copyFieldsFromDtoToDac(GpxDTOCmpanagrpgiudet dto , GpxDACCmpanagrpgiudet dac) throws WebException {
        // With a non-null dto and a null dac, the first setter throws NullPointerException.
        if ( dto == null ) {
            return null;
        }

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        // The key and the CRUD state are overwritten too, so dac takes on the identity that the
        // DTO carries.
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // Relations are replaced by freshly resolved objects, not merged into the ones dac already
        // holds.
        dac.setCmpanagrpgiu( cdtMapper.resolve( dto.getCmpanagrpgiu(), GpxDACCmpanagrpgiu.class ) );
        dac.setPerevpers( cdtMapper.resolve( dto.getPerevpers(), GpxDACPerevpers.class ) );
        dac.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        dac.setGiustifchg( cdtMapper.resolve( dto.getGiustifchg(), GpxDACGiustif.class ) );
        dac.setDtaGiorno( dto.getDtaGiorno() );
        dac.setQtaProgrtot( dto.getQtaProgrtot() );
        dac.setQtaProgrevento( dto.getQtaProgrevento() );
        // Reads the flag through the same is-style getter as toDAC.
        dac.setFlgRicalcbrunetta( dto.isFlgRicalcbrunetta() );
        dac.setNominativo( dto.getNominativo() );
        dac.setIdentificativo( dto.getIdentificativo() );

        return dac;
    }
}

