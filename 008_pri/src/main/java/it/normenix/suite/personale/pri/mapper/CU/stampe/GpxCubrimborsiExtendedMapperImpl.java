/*
 * Copies every field of a GpxDACCubrimborsi2022 into a GpxDTOCubrimborsiExtended and back.
 * Messages go through msgMessagesMapper, the insert and update user fields through cdtMapper, and
 * the nested cub object through gpxCubCompleteMapper. A DTO conversion first asks
 * cdtMapper.resolveProxy for a ready result, then copies the fields and ends with
 * cdtMapper.resolveToString. A DAC conversion takes its target from cdtMapper.lookup, calls
 * resolveFakeProxy before copying and resolveCountUpd after. The array and list methods only loop
 * over the single-object methods, and the DTO-side ones first make one loadUserLogCache call per
 * batch.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubrimborsiExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimborsi2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubrimborsi2022 and GpxDTOCubrimborsiExtended, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubrimborsiExtendedMapperImpl extends GpxCubrimborsiExtendedMapper {

    /**
     * The three collaborators are created through MapStruct's factory when this mapper is
     * constructed, not injected. gpxCubCompleteMapper handles the nested cub in all three
     * single-object methods.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubCompleteMapper gpxCubCompleteMapper = Mappers.getMapper( GpxCubCompleteMapper.class );

    /**
     * Builds the result in three steps: a proxy check that can replace the whole result, a
     * field-by-field copy, and a final resolveToString pass over the filled DTO.
     */
    @Override
    public GpxDTOCubrimborsiExtended toDTO(GpxDACCubrimborsi2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubrimborsiExtended gpxDTOCubrimborsiExtended = new GpxDTOCubrimborsiExtended();

        // The new, still empty DTO is passed to resolveProxy together with the source. A non-null
        // answer is returned as it is, so in that case none of the copies below run and
        // resolveToString is not called.
        GpxDTOCubrimborsiExtended target = cdtMapper.resolveProxy( gpxDTOCubrimborsiExtended,dac );
        if ( target != null )
            return target;

        gpxDTOCubrimborsiExtended.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubrimborsiExtended.setCRUD( dac.getCRUD() );
        gpxDTOCubrimborsiExtended.setPkid( dac.getPkid() );
        gpxDTOCubrimborsiExtended.setDataIns( dac.getDataIns() );
        // The user fields are not copied as raw values. cdtMapper.toCdtDTOUserLog turns them into
        // user-log DTOs, and toDAC turns them back into Long values with cdtMapper.resolve.
        gpxDTOCubrimborsiExtended.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubrimborsiExtended.setDataUpd( dac.getDataUpd() );
        gpxDTOCubrimborsiExtended.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubrimborsiExtended.setCountUpd( dac.getCountUpd() );
        gpxDTOCubrimborsiExtended.setFlg706( dac.getFlg706() );
        gpxDTOCubrimborsiExtended.setCfs705( dac.getCfs705() );
        gpxDTOCubrimborsiExtended.setImp704( dac.getImp704() );
        gpxDTOCubrimborsiExtended.setCod703( dac.getCod703() );
        gpxDTOCubrimborsiExtended.setCod702( dac.getCod702() );
        gpxDTOCubrimborsiExtended.setQta701aa( dac.getQta701aa() );
        gpxDTOCubrimborsiExtended.setCub( gpxCubCompleteMapper.toDTO( dac.getCub() ) );

        // Runs only after every field, the nested cub included, has been set, so it is handed the
        // fully populated DTO.
        cdtMapper.resolveToString( gpxDTOCubrimborsiExtended,dac );
        return gpxDTOCubrimborsiExtended;
    }

    /**
     * loadUserLogCache gets the still-empty result array and all sources once, before the first
     * element is converted. Each element then goes through the single toDTO, so a null element
     * leaves a null slot and an empty input gives an empty array.
     */
    @Override
    public GpxDTOCubrimborsiExtended[] toDTO(GpxDACCubrimborsi2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimborsiExtended[] gpxDTOCubrimborsiExtendedTmp = new GpxDTOCubrimborsiExtended[ dacs.length ];
        cdtMapper.loadUserLogCache( gpxDTOCubrimborsiExtendedTmp, dacs );
        // i keeps result[k] paired with dacs[k]; with three sources, slots 0, 1 and 2 are filled
        // in that order.
        int i = 0;
        for ( GpxDACCubrimborsi2022 gpxDACCubrimborsi2022 : dacs ) {
            gpxDTOCubrimborsiExtendedTmp[i] = toDTO( gpxDACCubrimborsi2022 );
            i++;
        }

        return gpxDTOCubrimborsiExtendedTmp;
    }

    /**
     * Same flow as the array version, with the ArrayList presized to dacs.size(). The list is
     * still empty when loadUserLogCache receives it.
     */
    @Override
    public List<GpxDTOCubrimborsiExtended> toDTO(List<GpxDACCubrimborsi2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimborsiExtended> list = new ArrayList<GpxDTOCubrimborsiExtended>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimborsi2022 gpxDACCubrimborsi2022 : dacs ) {
            list.add( toDTO( gpxDACCubrimborsi2022 ) );
        }

        return list;
    }

    /**
     * Array in, list out; otherwise identical to the list version, including the loadUserLogCache
     * call before the loop.
     */
    @Override
    public List<GpxDTOCubrimborsiExtended> toDTOList(GpxDACCubrimborsi2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimborsiExtended> list = new ArrayList<GpxDTOCubrimborsiExtended>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimborsi2022 gpxDACCubrimborsi2022 : dacs ) {
            list.add( toDTO( gpxDACCubrimborsi2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubrimborsiExtended[] toDTOArray(List<GpxDACCubrimborsi2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimborsiExtended[] gpxDTOCubrimborsiExtendedTmp = new GpxDTOCubrimborsiExtended[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCubrimborsiExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCubrimborsi2022 gpxDACCubrimborsi2022 : dacs ) {
            gpxDTOCubrimborsiExtendedTmp[i] = toDTO( gpxDACCubrimborsi2022 );
            i++;
        }

        return gpxDTOCubrimborsiExtendedTmp;
    }

    /**
     * The target is not constructed here. It is whatever cdtMapper.lookup returns for this DTO,
     * cast to GpxDACCubrimborsi2022, and resolveFakeProxy sees that object before any field is
     * written.
     */
    @Override
    public GpxDACCubrimborsi2022 toDAC(GpxDTOCubrimborsiExtended dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubrimborsi2022 gpxDACCubrimborsi2022 = (GpxDACCubrimborsi2022) cdtMapper.lookup( dto, GpxDACCubrimborsi2022.class );
        cdtMapper.resolveFakeProxy( dto, gpxDACCubrimborsi2022 );

        gpxDACCubrimborsi2022.setPkid( dto.getPkid() );
        gpxDACCubrimborsi2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubrimborsi2022.setCRUD( dto.getCRUD() );
        gpxDACCubrimborsi2022.setDataIns( dto.getDataIns() );
        gpxDACCubrimborsi2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubrimborsi2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubrimborsi2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCubrimborsi2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubrimborsi2022.setFlg706( dto.getFlg706() );
        gpxDACCubrimborsi2022.setCfs705( dto.getCfs705() );
        gpxDACCubrimborsi2022.setImp704( dto.getImp704() );
        gpxDACCubrimborsi2022.setCod703( dto.getCod703() );
        gpxDACCubrimborsi2022.setCod702( dto.getCod702() );
        gpxDACCubrimborsi2022.setQta701aa( dto.getQta701aa() );
        // The nested cub becomes a DAC through gpxCubCompleteMapper.toDAC. copyFieldsFromDtoToDac
        // instead updates the DAC's existing cub in place.
        gpxDACCubrimborsi2022.setCub( gpxCubCompleteMapper.toDAC( dto.getCub() ) );

        // Called after countUpd has been copied from the DTO, so whatever it sets on the DAC is
        // not overwritten by the plain copy above.
        cdtMapper.resolveCountUpd( dto ,gpxDACCubrimborsi2022 );

        return gpxDACCubrimborsi2022;
    }

    /**
     * The DTO-to-DAC collection methods make no loadUserLogCache call. Each element goes through
     * the single toDAC, and a null element gives a null slot.
     */
    @Override
    public GpxDACCubrimborsi2022[] toDAC(GpxDTOCubrimborsiExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimborsi2022[] gpxDACCubrimborsi2022Tmp = new GpxDACCubrimborsi2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubrimborsiExtended gpxDTOCubrimborsiExtended : dtos ) {
            gpxDACCubrimborsi2022Tmp[i] = toDAC( gpxDTOCubrimborsiExtended );
            i++;
        }

        return gpxDACCubrimborsi2022Tmp;
    }

    @Override
    public List<GpxDACCubrimborsi2022> toDAC(List<GpxDTOCubrimborsiExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimborsi2022> list = new ArrayList<GpxDACCubrimborsi2022>( dtos.size() );
        for ( GpxDTOCubrimborsiExtended gpxDTOCubrimborsiExtended : dtos ) {
            list.add( toDAC( gpxDTOCubrimborsiExtended ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubrimborsi2022> toDACList(GpxDTOCubrimborsiExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimborsi2022> list = new ArrayList<GpxDACCubrimborsi2022>( dtos.length );
        for ( GpxDTOCubrimborsiExtended gpxDTOCubrimborsiExtended : dtos ) {
            list.add( toDAC( gpxDTOCubrimborsiExtended ) );
        }

        return list;
    }

    @Override
    public GpxDACCubrimborsi2022[] toDACArray(List<GpxDTOCubrimborsiExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimborsi2022[] gpxDACCubrimborsi2022Tmp = new GpxDACCubrimborsi2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubrimborsiExtended gpxDTOCubrimborsiExtended : dtos ) {
            gpxDACCubrimborsi2022Tmp[i] = toDAC( gpxDTOCubrimborsiExtended );
            i++;
        }

        return gpxDACCubrimborsi2022Tmp;
    }

    /**
     * Writes into the caller's dac and returns that same object. If dto is null, dac is left
     * untouched. The order matches toDAC: resolveFakeProxy first, then the plain fields, then
     * resolveCountUpd.
     */
    @Override
    public GpxDACCubrimborsi2022 copyFieldsFromDtoToDac(GpxDTOCubrimborsiExtended dto, GpxDACCubrimborsi2022 dac) throws WebException {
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
        dac.setFlg706( dto.getFlg706() );
        dac.setCfs705( dto.getCfs705() );
        dac.setImp704( dto.getImp704() );
        dac.setCod703( dto.getCod703() );
        dac.setCod702( dto.getCod702() );
        dac.setQta701aa( dto.getQta701aa() );
        // A non-null DTO cub is copied into the DAC's current cub, which keeps that object's
        // identity. Only when the DAC has no cub is one first obtained from cdtMapper.lookup. A
        // null DTO cub clears the DAC's cub.
        if ( dto.getCub() != null ) {
            if ( dac.getCub() == null ) {
                dac.setCub( (GpxDACCub2022) cdtMapper.lookup( dto.getCub(), GpxDACCub2022.class ) );
            }
            gpxCubCompleteMapper.copyFieldsFromDtoToDac( dto.getCub(),dac.getCub() );
        }
        else {
            dac.setCub( null );
        }

        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
