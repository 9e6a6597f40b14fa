/*
 * Converts GpxDACCubredest2022 records to GpxDTOCubredestExtended and back, for single objects,
 * arrays and lists. All per-field work sits in the single-object toDTO and toDAC, and the
 * collection methods size a result and call them once per element. Besides the shared audit,
 * message and CRUD fields, four values are copied unchanged and the cub is delegated to
 * GpxCubCompleteMapper. copyFieldsFromDtoToDac writes into an existing DAC and reuses its cub
 * object when there is one.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubredestExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubredest2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubredest2022 and GpxDTOCubredestExtended, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubredestExtendedMapperImpl extends GpxCubredestExtendedMapper {

    /**
     * These helpers come from MapStruct's Mappers factory when the instance is created, and each
     * method here uses these same final references.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubCompleteMapper gpxCubCompleteMapper = Mappers.getMapper( GpxCubCompleteMapper.class );

    /**
     * Asks cdtMapper.resolveProxy before mapping. A non-null answer is returned at once, and the
     * fields are copied only otherwise. The audit user ids pass through toCdtDTOUserLog and the
     * cub through gpxCubCompleteMapper.toDTO.
     */
    @Override
    public GpxDTOCubredestExtended toDTO(GpxDACCubredest2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubredestExtended gpxDTOCubredestExtended = new GpxDTOCubredestExtended();

        // Nothing has been set on the new DTO yet. A non-null result replaces it as the return
        // value, and the DTO is discarded.
        GpxDTOCubredestExtended target = cdtMapper.resolveProxy( gpxDTOCubredestExtended,dac );
        if ( target != null )
            return target;

        gpxDTOCubredestExtended.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubredestExtended.setCRUD( dac.getCRUD() );
        gpxDTOCubredestExtended.setPkid( dac.getPkid() );
        gpxDTOCubredestExtended.setDataIns( dac.getDataIns() );
        gpxDTOCubredestExtended.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubredestExtended.setDataUpd( dac.getDataUpd() );
        gpxDTOCubredestExtended.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubredestExtended.setCountUpd( dac.getCountUpd() );
        // The four values pass through unchanged. The cub is set last here, but no copy depends on
        // the order of the others.
        gpxDTOCubredestExtended.setImp380( dac.getImp380() );
        gpxDTOCubredestExtended.setImp379( dac.getImp379() );
        gpxDTOCubredestExtended.setQta378( dac.getQta378() );
        gpxDTOCubredestExtended.setCod377( dac.getCod377() );
        gpxDTOCubredestExtended.setCub( gpxCubCompleteMapper.toDTO( dac.getCub() ) );

        // This runs only after all fields have been set, and the proxy early return above skips
        // it.
        cdtMapper.resolveToString( gpxDTOCubredestExtended,dac );
        return gpxDTOCubredestExtended;
    }

    /**
     * Example: for [p, null, q] the result is [toDTO(p), null, toDTO(q)] with length 3, since
     * toDTO turns a null element into null. An empty array maps to an empty array.
     */
    @Override
    public GpxDTOCubredestExtended[] toDTO(GpxDACCubredest2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubredestExtended[] gpxDTOCubredestExtendedTmp = new GpxDTOCubredestExtended[ dacs.length ];
        // This is called once, with the unfilled result and the full source, before the loop, so
        // each per-element toDTO call follows it.
        cdtMapper.loadUserLogCache( gpxDTOCubredestExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCubredest2022 gpxDACCubredest2022 : dacs ) {
            gpxDTOCubredestExtendedTmp[i] = toDTO( gpxDACCubredest2022 );
            i++;
        }

        return gpxDTOCubredestExtendedTmp;
    }

    /**
     * The list form of the array method. It appends to an ArrayList presized to the source size,
     * and a null element becomes a null entry at the same index.
     */
    @Override
    public List<GpxDTOCubredestExtended> toDTO(List<GpxDACCubredest2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubredestExtended> list = new ArrayList<GpxDTOCubredestExtended>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubredest2022 gpxDACCubredest2022 : dacs ) {
            list.add( toDTO( gpxDACCubredest2022 ) );
        }

        return list;
    }

    /**
     * Array to list, with the same preliminary loadUserLogCache call before delegating each
     * element.
     */
    @Override
    public List<GpxDTOCubredestExtended> toDTOList(GpxDACCubredest2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubredestExtended> list = new ArrayList<GpxDTOCubredestExtended>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubredest2022 gpxDACCubredest2022 : dacs ) {
            list.add( toDTO( gpxDACCubredest2022 ) );
        }

        return list;
    }

    /**
     * List to array. The counter i advances in iteration order, so slot i holds the i-th element's
     * mapping.
     */
    @Override
    public GpxDTOCubredestExtended[] toDTOArray(List<GpxDACCubredest2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubredestExtended[] gpxDTOCubredestExtendedTmp = new GpxDTOCubredestExtended[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCubredestExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCubredest2022 gpxDACCubredest2022 : dacs ) {
            gpxDTOCubredestExtendedTmp[i] = toDTO( gpxDACCubredest2022 );
            i++;
        }

        return gpxDTOCubredestExtendedTmp;
    }

    /**
     * The DAC is obtained from cdtMapper.lookup, and resolveFakeProxy runs on the DTO and that DAC
     * before the fields are copied. The audit ids are resolved to Long, and the cub becomes the
     * result of gpxCubCompleteMapper.toDAC.
     */
    @Override
    public GpxDACCubredest2022 toDAC(GpxDTOCubredestExtended dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubredest2022 gpxDACCubredest2022 = (GpxDACCubredest2022) cdtMapper.lookup( dto, GpxDACCubredest2022.class );
        cdtMapper.resolveFakeProxy( dto, gpxDACCubredest2022 );

        gpxDACCubredest2022.setPkid( dto.getPkid() );
        gpxDACCubredest2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubredest2022.setCRUD( dto.getCRUD() );
        gpxDACCubredest2022.setDataIns( dto.getDataIns() );
        gpxDACCubredest2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubredest2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubredest2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCubredest2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubredest2022.setImp380( dto.getImp380() );
        gpxDACCubredest2022.setImp379( dto.getImp379() );
        gpxDACCubredest2022.setQta378( dto.getQta378() );
        gpxDACCubredest2022.setCod377( dto.getCod377() );
        gpxDACCubredest2022.setCub( gpxCubCompleteMapper.toDAC( dto.getCub() ) );

        // Runs after setCountUpd, so any change it makes to the DAC is not overwritten by the
        // plain copies above.
        cdtMapper.resolveCountUpd( dto ,gpxDACCubredest2022 );

        return gpxDACCubredest2022;
    }

    /**
     * The DAC-direction collection methods call nothing before their loop. Each slot is toDAC of
     * the matching element, and null stays null.
     */
    @Override
    public GpxDACCubredest2022[] toDAC(GpxDTOCubredestExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubredest2022[] gpxDACCubredest2022Tmp = new GpxDACCubredest2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubredestExtended gpxDTOCubredestExtended : dtos ) {
            gpxDACCubredest2022Tmp[i] = toDAC( gpxDTOCubredestExtended );
            i++;
        }

        return gpxDACCubredest2022Tmp;
    }

    @Override
    public List<GpxDACCubredest2022> toDAC(List<GpxDTOCubredestExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubredest2022> list = new ArrayList<GpxDACCubredest2022>( dtos.size() );
        for ( GpxDTOCubredestExtended gpxDTOCubredestExtended : dtos ) {
            list.add( toDAC( gpxDTOCubredestExtended ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubredest2022> toDACList(GpxDTOCubredestExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubredest2022> list = new ArrayList<GpxDACCubredest2022>( dtos.length );
        for ( GpxDTOCubredestExtended gpxDTOCubredestExtended : dtos ) {
            list.add( toDAC( gpxDTOCubredestExtended ) );
        }

        return list;
    }

    @Override
    public GpxDACCubredest2022[] toDACArray(List<GpxDTOCubredestExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubredest2022[] gpxDACCubredest2022Tmp = new GpxDACCubredest2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubredestExtended gpxDTOCubredestExtended : dtos ) {
            gpxDACCubredest2022Tmp[i] = toDAC( gpxDTOCubredestExtended );
            i++;
        }

        return gpxDACCubredest2022Tmp;
    }

    /**
     * Copies dto into the caller's dac and returns that dac. A null dto returns null and leaves
     * dac untouched. Otherwise dac must be non-null, because its setters are called directly.
     */
    @Override
    public GpxDACCubredest2022 copyFieldsFromDtoToDac(GpxDTOCubredestExtended dto, GpxDACCubredest2022 dac) throws WebException {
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
        dac.setImp380( dto.getImp380() );
        dac.setImp379( dto.getImp379() );
        dac.setQta378( dto.getQta378() );
        dac.setCod377( dto.getCod377() );
        // An existing cub on dac is filled in place rather than replaced. A missing one is first
        // obtained through lookup as a GpxDACCub2022. A null cub in the DTO sets the DAC's cub to
        // null.
        if ( dto.getCub() != null ) {
            if ( dac.getCub() == null ) {
                dac.setCub( (GpxDACCub2022) cdtMapper.lookup( dto.getCub(), GpxDACCub2022.class ) );
            }
            gpxCubCompleteMapper.copyFieldsFromDtoToDac( dto.getCub(),dac.getCub() );
        }
        else {
            dac.setCub( null );
        }

        // This is the last step, so it acts on the DAC after the four values and the cub have been
        // copied.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
