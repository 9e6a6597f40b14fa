/*
 * Maps one record type with six scalar fields plus a nested Cub between its DAC and DTO forms, in
 * both directions. GpxCubCompleteMapper handles the Cub, MsgMessagesMapper handles messages, and
 * CdtMapper handles user logs, proxies, lookup and the update count. The single-object toDTO and
 * toDAC hold all the mapping rules. The eight batch methods only allocate a container and call
 * those two per element, and the four that produce DTOs call loadUserLogCache once before looping.
 * copyFieldsFromDtoToDac fills a DAC the caller already holds instead of obtaining one through
 * lookup.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubonededExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCuboneded2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCuboneded2022 and GpxDTOCubonededExtended, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubonededExtendedMapperImpl extends GpxCubonededExtendedMapper {

    /**
     * The helper mappers are created through MapStruct's Mappers.getMapper when this object is
     * constructed and are used only through these fields.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubCompleteMapper gpxCubCompleteMapper = Mappers.getMapper( GpxCubCompleteMapper.class );

    /**
     * Single-record conversion to a DTO; every batch method in the DTO direction delegates here
     * per element.
     */
    @Override
    public GpxDTOCubonededExtended toDTO(GpxDACCuboneded2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubonededExtended gpxDTOCubonededExtended = new GpxDTOCubonededExtended();

        // The empty DTO and the source DAC go to resolveProxy first. A non-null answer is returned
        // immediately, so the field copies and resolveToString are skipped for that record.
        GpxDTOCubonededExtended target = cdtMapper.resolveProxy( gpxDTOCubonededExtended,dac );
        if ( target != null )
            return target;

        gpxDTOCubonededExtended.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubonededExtended.setCRUD( dac.getCRUD() );
        gpxDTOCubonededExtended.setPkid( dac.getPkid() );
        gpxDTOCubonededExtended.setDataIns( dac.getDataIns() );
        // Insert and update user ids become user-log DTOs through CdtMapper, and the reverse
        // direction restores them with cdtMapper.resolve(…, Long.class).
        gpxDTOCubonededExtended.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubonededExtended.setDataUpd( dac.getDataUpd() );
        gpxDTOCubonededExtended.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubonededExtended.setCountUpd( dac.getCountUpd() );
        gpxDTOCubonededExtended.setCod432( dac.getCod432() );
        gpxDTOCubonededExtended.setImp433( dac.getImp433() );
        gpxDTOCubonededExtended.setCod434( dac.getCod434() );
        gpxDTOCubonededExtended.setImp435( dac.getImp435() );
        gpxDTOCubonededExtended.setCod436( dac.getCod436() );
        gpxDTOCubonededExtended.setImp437( dac.getImp437() );
        // The Cub is converted by GpxCubCompleteMapper.toDTO after the six scalar fields are set.
        gpxDTOCubonededExtended.setCub( gpxCubCompleteMapper.toDTO( dac.getCub() ) );

        // Called only once the DTO is fully populated, so it works on the finished object and its
        // source DAC.
        cdtMapper.resolveToString( gpxDTOCubonededExtended,dac );
        return gpxDTOCubonededExtended;
    }

    /**
     * Each input slot maps to the same output slot; a null element gives null, for example [x,
     * null] becomes [X, null].
     */
    @Override
    public GpxDTOCubonededExtended[] toDTO(GpxDACCuboneded2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubonededExtended[] gpxDTOCubonededExtendedTmp = new GpxDTOCubonededExtended[ dacs.length ];
        // The batch is passed to loadUserLogCache while the result is still empty, before the
        // first per-element toDTO call.
        cdtMapper.loadUserLogCache( gpxDTOCubonededExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCuboneded2022 gpxDACCuboneded2022 : dacs ) {
            gpxDTOCubonededExtendedTmp[i] = toDTO( gpxDACCuboneded2022 );
            i++;
        }

        return gpxDTOCubonededExtendedTmp;
    }

    @Override
    public List<GpxDTOCubonededExtended> toDTO(List<GpxDACCuboneded2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Pre-sized to the input size, so adding one converted element per input never grows the
        // list.
        List<GpxDTOCubonededExtended> list = new ArrayList<GpxDTOCubonededExtended>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCuboneded2022 gpxDACCuboneded2022 : dacs ) {
            list.add( toDTO( gpxDACCuboneded2022 ) );
        }

        return list;
    }

    /**
     * Array-to-list variant with the same single loadUserLogCache call before conversion.
     */
    @Override
    public List<GpxDTOCubonededExtended> toDTOList(GpxDACCuboneded2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubonededExtended> list = new ArrayList<GpxDTOCubonededExtended>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCuboneded2022 gpxDACCuboneded2022 : dacs ) {
            list.add( toDTO( gpxDACCuboneded2022 ) );
        }

        return list;
    }

    /**
     * List-to-array variant; index i places each converted element at its input position.
     */
    @Override
    public GpxDTOCubonededExtended[] toDTOArray(List<GpxDACCuboneded2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubonededExtended[] gpxDTOCubonededExtendedTmp = new GpxDTOCubonededExtended[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCubonededExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCuboneded2022 gpxDACCuboneded2022 : dacs ) {
            gpxDTOCubonededExtendedTmp[i] = toDTO( gpxDACCuboneded2022 );
            i++;
        }

        return gpxDTOCubonededExtendedTmp;
    }

    /**
     * The DAC comes from cdtMapper.lookup and then passes through resolveFakeProxy before any
     * field is assigned, so each field set below replaces whatever those calls left there.
     */
    @Override
    public GpxDACCuboneded2022 toDAC(GpxDTOCubonededExtended dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCuboneded2022 gpxDACCuboneded2022 = (GpxDACCuboneded2022) cdtMapper.lookup( dto, GpxDACCuboneded2022.class );
        cdtMapper.resolveFakeProxy( dto, gpxDACCuboneded2022 );

        gpxDACCuboneded2022.setPkid( dto.getPkid() );
        gpxDACCuboneded2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCuboneded2022.setCRUD( dto.getCRUD() );
        gpxDACCuboneded2022.setDataIns( dto.getDataIns() );
        gpxDACCuboneded2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCuboneded2022.setDataUpd( dto.getDataUpd() );
        gpxDACCuboneded2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCuboneded2022.setCountUpd( dto.getCountUpd() );
        // Here the Cub is replaced by the new result of GpxCubCompleteMapper.toDAC;
        // copyFieldsFromDtoToDac instead keeps and updates a Cub already present.
        gpxDACCuboneded2022.setCub( gpxCubCompleteMapper.toDAC( dto.getCub() ) );
        gpxDACCuboneded2022.setCod432( dto.getCod432() );
        gpxDACCuboneded2022.setImp433( dto.getImp433() );
        gpxDACCuboneded2022.setCod434( dto.getCod434() );
        gpxDACCuboneded2022.setImp435( dto.getImp435() );
        gpxDACCuboneded2022.setCod436( dto.getCod436() );
        gpxDACCuboneded2022.setImp437( dto.getImp437() );

        // resolveCountUpd follows the plain countUpd copy, so whatever it decides is what the
        // returned DAC carries.
        cdtMapper.resolveCountUpd( dto ,gpxDACCuboneded2022 );

        return gpxDACCuboneded2022;
    }

    /**
     * The batch methods that build DACs do no batch preparation; they only loop over toDAC and
     * keep nulls in place.
     */
    @Override
    public GpxDACCuboneded2022[] toDAC(GpxDTOCubonededExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCuboneded2022[] gpxDACCuboneded2022Tmp = new GpxDACCuboneded2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubonededExtended gpxDTOCubonededExtended : dtos ) {
            gpxDACCuboneded2022Tmp[i] = toDAC( gpxDTOCubonededExtended );
            i++;
        }

        return gpxDACCuboneded2022Tmp;
    }

    @Override
    public List<GpxDACCuboneded2022> toDAC(List<GpxDTOCubonededExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCuboneded2022> list = new ArrayList<GpxDACCuboneded2022>( dtos.size() );
        for ( GpxDTOCubonededExtended gpxDTOCubonededExtended : dtos ) {
            list.add( toDAC( gpxDTOCubonededExtended ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCuboneded2022> toDACList(GpxDTOCubonededExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCuboneded2022> list = new ArrayList<GpxDACCuboneded2022>( dtos.length );
        for ( GpxDTOCubonededExtended gpxDTOCubonededExtended : dtos ) {
            list.add( toDAC( gpxDTOCubonededExtended ) );
        }

        return list;
    }

    @Override
    public GpxDACCuboneded2022[] toDACArray(List<GpxDTOCubonededExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCuboneded2022[] gpxDACCuboneded2022Tmp = new GpxDACCuboneded2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubonededExtended gpxDTOCubonededExtended : dtos ) {
            gpxDACCuboneded2022Tmp[i] = toDAC( gpxDTOCubonededExtended );
            i++;
        }

        return gpxDACCuboneded2022Tmp;
    }

    /**
     * Copies into the caller's dac and returns it. A null dto returns null and changes nothing, so
     * a caller must not treat the result as always equal to dac.
     */
    @Override
    public GpxDACCuboneded2022 copyFieldsFromDtoToDac(GpxDTOCubonededExtended dto, GpxDACCuboneded2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // With a DTO Cub, the DAC's Cub is updated in place and is first obtained through lookup
        // only when the DAC has none. Without a DTO Cub, the DAC's Cub is set to null.
        if ( dto.getCub() != null ) {
            if ( dac.getCub() == null ) {
                dac.setCub( (GpxDACCub2022) cdtMapper.lookup( dto.getCub(), GpxDACCub2022.class ) );
            }
            gpxCubCompleteMapper.copyFieldsFromDtoToDac( dto.getCub(),dac.getCub() );
        }
        else {
            dac.setCub( null );
        }
        dac.setCod432( dto.getCod432() );
        dac.setImp433( dto.getImp433() );
        dac.setCod434( dto.getCod434() );
        dac.setImp435( dto.getImp435() );
        dac.setCod436( dto.getCod436() );
        dac.setImp437( dto.getImp437() );

        // Applied after all fields, the Cub included, have been copied, matching the order in
        // toDAC.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
