/*
 * Converts GpxDACCubprevcfondi2022 records to GpxDTOCubprevcfondiExtended and back, either one
 * object at a time or across arrays and lists. Each collection method allocates a result of the
 * source's size and fills it through the single-object toDTO or toDAC, so the element logic lives
 * in those two methods only. The nested cub goes to GpxCubCompleteMapper, audit users and proxy
 * handling go to CdtMapper, and messages go to MsgMessagesMapper. copyFieldsFromDtoToDac differs
 * from toDAC because it writes into a DAC the caller supplies and updates that DAC's existing cub
 * in place.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubprevcfondiExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfondi2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubprevcfondi2022 and GpxDTOCubprevcfondiExtended, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubprevcfondiExtendedMapperImpl extends GpxCubprevcfondiExtendedMapper {

    /**
     * Helper mappers come from MapStruct's Mappers factory when the instance is built. Every
     * method here shares these three final references.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubCompleteMapper gpxCubCompleteMapper = Mappers.getMapper( GpxCubCompleteMapper.class );

    /**
     * Creates an empty DTO and asks cdtMapper.resolveProxy first. Fields are copied only if that
     * call returns null. Plain values are copied directly, the two audit user ids go through
     * toCdtDTOUserLog, and the cub goes through gpxCubCompleteMapper.toDTO.
     */
    @Override
    public GpxDTOCubprevcfondiExtended toDTO(GpxDACCubprevcfondi2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubprevcfondiExtended gpxDTOCubprevcfondiExtended = new GpxDTOCubprevcfondiExtended();

        // This runs before any field is set. A non-null result becomes the return value, and the
        // empty DTO built above is discarded without being filled.
        GpxDTOCubprevcfondiExtended target = cdtMapper.resolveProxy( gpxDTOCubprevcfondiExtended,dac );
        if ( target != null )
            return target;

        gpxDTOCubprevcfondiExtended.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubprevcfondiExtended.setCRUD( dac.getCRUD() );
        gpxDTOCubprevcfondiExtended.setPkid( dac.getPkid() );
        gpxDTOCubprevcfondiExtended.setDataIns( dac.getDataIns() );
        gpxDTOCubprevcfondiExtended.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubprevcfondiExtended.setDataUpd( dac.getDataUpd() );
        gpxDTOCubprevcfondiExtended.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubprevcfondiExtended.setCountUpd( dac.getCountUpd() );
        gpxDTOCubprevcfondiExtended.setCub( gpxCubCompleteMapper.toDTO( dac.getCub() ) );
        gpxDTOCubprevcfondiExtended.setCfs425( dac.getCfs425() );
        gpxDTOCubprevcfondiExtended.setCfs426( dac.getCfs426() );
        gpxDTOCubprevcfondiExtended.setCfs427( dac.getCfs427() );

        // This is reached only on the fully mapped path, after every field has been set, so it
        // sees the complete DTO. The proxy return above skips it.
        cdtMapper.resolveToString( gpxDTOCubprevcfondiExtended,dac );
        return gpxDTOCubprevcfondiExtended;
    }

    /**
     * Example: for [a, null, b] the result has length 3 and holds [toDTO(a), null, toDTO(b)],
     * because the single-object toDTO maps a null element to null. An empty array yields an empty
     * array.
     */
    @Override
    public GpxDTOCubprevcfondiExtended[] toDTO(GpxDACCubprevcfondi2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfondiExtended[] gpxDTOCubprevcfondiExtendedTmp = new GpxDTOCubprevcfondiExtended[ dacs.length ];
        // Called once, with the still-empty result and the whole source, before any element is
        // converted. Every per-element toDTO call below therefore runs after it.
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfondiExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfondi2022 gpxDACCubprevcfondi2022 : dacs ) {
            gpxDTOCubprevcfondiExtendedTmp[i] = toDTO( gpxDACCubprevcfondi2022 );
            i++;
        }

        return gpxDTOCubprevcfondiExtendedTmp;
    }

    /**
     * Same steps as the array version, but elements are appended to an ArrayList presized to the
     * source size. A null element becomes a null entry at the same position.
     */
    @Override
    public List<GpxDTOCubprevcfondiExtended> toDTO(List<GpxDACCubprevcfondi2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfondiExtended> list = new ArrayList<GpxDTOCubprevcfondiExtended>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfondi2022 gpxDACCubprevcfondi2022 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfondi2022 ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same preliminary loadUserLogCache call and the same per-element
     * toDTO.
     */
    @Override
    public List<GpxDTOCubprevcfondiExtended> toDTOList(GpxDACCubprevcfondi2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfondiExtended> list = new ArrayList<GpxDTOCubprevcfondiExtended>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfondi2022 gpxDACCubprevcfondi2022 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfondi2022 ) );
        }

        return list;
    }

    /**
     * List in, array out. The index i advances in the list's iteration order, so slot i holds the
     * mapping of the list's i-th element.
     */
    @Override
    public GpxDTOCubprevcfondiExtended[] toDTOArray(List<GpxDACCubprevcfondi2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfondiExtended[] gpxDTOCubprevcfondiExtendedTmp = new GpxDTOCubprevcfondiExtended[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfondiExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfondi2022 gpxDACCubprevcfondi2022 : dacs ) {
            gpxDTOCubprevcfondiExtendedTmp[i] = toDTO( gpxDACCubprevcfondi2022 );
            i++;
        }

        return gpxDTOCubprevcfondiExtendedTmp;
    }

    /**
     * The target DAC comes from cdtMapper.lookup rather than a constructor, and resolveFakeProxy
     * then receives both objects before any field is copied. The audit user ids go back through
     * resolve(..., Long.class), and the cub is replaced by whatever gpxCubCompleteMapper.toDAC
     * returns.
     */
    @Override
    public GpxDACCubprevcfondi2022 toDAC(GpxDTOCubprevcfondiExtended dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubprevcfondi2022 gpxDACCubprevcfondi2022 = (GpxDACCubprevcfondi2022) cdtMapper.lookup( dto, GpxDACCubprevcfondi2022.class );
        cdtMapper.resolveFakeProxy( dto, gpxDACCubprevcfondi2022 );

        gpxDACCubprevcfondi2022.setPkid( dto.getPkid() );
        gpxDACCubprevcfondi2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubprevcfondi2022.setCRUD( dto.getCRUD() );
        gpxDACCubprevcfondi2022.setDataIns( dto.getDataIns() );
        gpxDACCubprevcfondi2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubprevcfondi2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubprevcfondi2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCubprevcfondi2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubprevcfondi2022.setCub( gpxCubCompleteMapper.toDAC( dto.getCub() ) );
        gpxDACCubprevcfondi2022.setCfs425( dto.getCfs425() );
        gpxDACCubprevcfondi2022.setCfs426( dto.getCfs426() );
        gpxDACCubprevcfondi2022.setCfs427( dto.getCfs427() );

        // This runs after setCountUpd has copied the DTO's value, so any change it makes to the
        // DAC is not overwritten by the copies above.
        cdtMapper.resolveCountUpd( dto ,gpxDACCubprevcfondi2022 );

        return gpxDACCubprevcfondi2022;
    }

    /**
     * The DAC-side collection methods make no preliminary cdtMapper call. Each slot is simply
     * toDAC of the matching element, so a null element stays null at its index.
     */
    @Override
    public GpxDACCubprevcfondi2022[] toDAC(GpxDTOCubprevcfondiExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfondi2022[] gpxDACCubprevcfondi2022Tmp = new GpxDACCubprevcfondi2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubprevcfondiExtended gpxDTOCubprevcfondiExtended : dtos ) {
            gpxDACCubprevcfondi2022Tmp[i] = toDAC( gpxDTOCubprevcfondiExtended );
            i++;
        }

        return gpxDACCubprevcfondi2022Tmp;
    }

    @Override
    public List<GpxDACCubprevcfondi2022> toDAC(List<GpxDTOCubprevcfondiExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfondi2022> list = new ArrayList<GpxDACCubprevcfondi2022>( dtos.size() );
        for ( GpxDTOCubprevcfondiExtended gpxDTOCubprevcfondiExtended : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfondiExtended ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubprevcfondi2022> toDACList(GpxDTOCubprevcfondiExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfondi2022> list = new ArrayList<GpxDACCubprevcfondi2022>( dtos.length );
        for ( GpxDTOCubprevcfondiExtended gpxDTOCubprevcfondiExtended : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfondiExtended ) );
        }

        return list;
    }

    @Override
    public GpxDACCubprevcfondi2022[] toDACArray(List<GpxDTOCubprevcfondiExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfondi2022[] gpxDACCubprevcfondi2022Tmp = new GpxDACCubprevcfondi2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubprevcfondiExtended gpxDTOCubprevcfondiExtended : dtos ) {
            gpxDACCubprevcfondi2022Tmp[i] = toDAC( gpxDTOCubprevcfondiExtended );
            i++;
        }

        return gpxDACCubprevcfondi2022Tmp;
    }

    /**
     * Overwrites the fields of the given dac with those of dto and returns the same dac. A null
     * dto returns null without touching dac. For a non-null dto, setters are called on dac
     * directly, so dac must not be null.
     */
    @Override
    public GpxDACCubprevcfondi2022 copyFieldsFromDtoToDac(GpxDTOCubprevcfondiExtended dto, GpxDACCubprevcfondi2022 dac) throws WebException {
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
        // If dac already has a cub, that object is updated in place and keeps its identity. If dac
        // has none, a GpxDACCub2022 is first obtained through lookup and then filled the same way.
        // A null cub in the DTO clears the DAC's reference.
        if ( dto.getCub() != null ) {
            if ( dac.getCub() == null ) {
                dac.setCub( (GpxDACCub2022) cdtMapper.lookup( dto.getCub(), GpxDACCub2022.class ) );
            }
            gpxCubCompleteMapper.copyFieldsFromDtoToDac( dto.getCub(),dac.getCub() );
        }
        else {
            dac.setCub( null );
        }
        dac.setCfs425( dto.getCfs425() );
        dac.setCfs426( dto.getCfs426() );
        dac.setCfs427( dto.getCfs427() );

        // As in toDAC, this is the last step, so it acts on the DAC after every field, the cub
        // included, has been copied.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
