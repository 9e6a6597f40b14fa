/*
 * Converts GpxDACCubrimpdett2021 detail records into GpxDTOCubrimpdett2021 and back, singly or as
 * arrays and lists, and can fill an existing DAC in place. The parent mapper calls it for its
 * arrayCubrimpdett collection. Each collection overload checks for null, keeps the input order and
 * delegates each element to the single-item method. The DTO-bound overloads load the user-log
 * cache before their loop. Each detail links back to its parent through Cubrimp: that link becomes
 * a lite key in the DTO and is resolved back into a GpxDACCubrimp2021 in the DAC, so this class
 * needs no mapper for the parent.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubrimpdett2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubrimp2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubrimpdett2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The MapStruct factory returns this class for GpxCubrimpdett2021Mapper, because Mappers.getMapper
 * looks for the mapper's name with the Impl suffix.
 */
public class GpxCubrimpdett2021MapperImpl extends GpxCubrimpdett2021Mapper {

    /**
     * Shared by every method of this instance for proxy handling, user-log conversion, reference
     * resolution and the audit fix-ups. It is created once when the field is initialised.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions, to the DTO form in toDTO and to the DAC
     * form in toDAC and copyFieldsFromDtoToDac.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null array returns null, and an empty array returns an empty array. A null element maps to
     * null in the same slot, because the single toDTO returns null for null.
     */
    @Override
    public GpxDTOCubrimpdett2021[] toDTO(GpxDACCubrimpdett2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimpdett2021[] gpxDTOCubrimpdett2021Tmp = new GpxDTOCubrimpdett2021[dacs.length];
        // Runs once, before any element is converted, so the toCdtDTOUserLog calls inside each
        // toDTO come after it. The target passed in is still all nulls at this point.
        cdtMapper.loadUserLogCache( gpxDTOCubrimpdett2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubrimpdett2021 gpxDACCubrimpdett2021 : dacs ) {
            gpxDTOCubrimpdett2021Tmp[i] = toDTO( gpxDACCubrimpdett2021 );
            i++;
        }

        return gpxDTOCubrimpdett2021Tmp;
    }

    /**
     * Same contract as the array overload, with a new ArrayList as the result.
     */
    @Override
    public List<GpxDTOCubrimpdett2021> toDTO(List<GpxDACCubrimpdett2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimpdett2021> list = new ArrayList<GpxDTOCubrimpdett2021>( dacs.size() );
        // The list is still empty when it is passed here; the loop fills it afterwards.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimpdett2021 gpxDACCubrimpdett2021 : dacs ) {
            list.add( toDTO( gpxDACCubrimpdett2021 ) );
        }

        return list;
    }

    /**
     * An array goes in and a list comes out, in input order.
     */
    @Override
    public List<GpxDTOCubrimpdett2021> toDTOList(GpxDACCubrimpdett2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimpdett2021> list = new ArrayList<GpxDTOCubrimpdett2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimpdett2021 gpxDACCubrimpdett2021 : dacs ) {
            list.add( toDTO( gpxDACCubrimpdett2021 ) );
        }

        return list;
    }

    /**
     * A list goes in and an array of dacs.size() slots comes out, filled by a hand-kept index.
     */
    @Override
    public GpxDTOCubrimpdett2021[] toDTOArray(List<GpxDACCubrimpdett2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimpdett2021[] gpxDTOCubrimpdett2021Tmp = new GpxDTOCubrimpdett2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubrimpdett2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubrimpdett2021 gpxDACCubrimpdett2021 : dacs ) {
            gpxDTOCubrimpdett2021Tmp[i] = toDTO( gpxDACCubrimpdett2021 );
            i++;
        }

        return gpxDTOCubrimpdett2021Tmp;
    }

    /**
     * The DAC direction has no cache step. Each element's target comes from lookup inside the
     * single toDAC.
     */
    @Override
    public GpxDACCubrimpdett2021[] toDAC(GpxDTOCubrimpdett2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimpdett2021[] gpxDACCubrimpdett2021Tmp = new GpxDACCubrimpdett2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubrimpdett2021 gpxDTOCubrimpdett2021 : dtos ) {
            gpxDACCubrimpdett2021Tmp[i] = toDAC( gpxDTOCubrimpdett2021 );
            i++;
        }

        return gpxDACCubrimpdett2021Tmp;
    }

    /**
     * A null list returns null, and null elements stay null.
     */
    @Override
    public List<GpxDACCubrimpdett2021> toDAC(List<GpxDTOCubrimpdett2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimpdett2021> list = new ArrayList<GpxDACCubrimpdett2021>( dtos.size() );
        for ( GpxDTOCubrimpdett2021 gpxDTOCubrimpdett2021 : dtos ) {
            list.add( toDAC( gpxDTOCubrimpdett2021 ) );
        }

        return list;
    }

    /**
     * An array goes in and a list comes out. The initial capacity is only a hint.
     */
    @Override
    public List<GpxDACCubrimpdett2021> toDACList(GpxDTOCubrimpdett2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimpdett2021> list = new ArrayList<GpxDACCubrimpdett2021>( dtos.length );
        for ( GpxDTOCubrimpdett2021 gpxDTOCubrimpdett2021 : dtos ) {
            list.add( toDAC( gpxDTOCubrimpdett2021 ) );
        }

        return list;
    }

    /**
     * A list goes in and an array sized to it comes out.
     */
    @Override
    public GpxDACCubrimpdett2021[] toDACArray(List<GpxDTOCubrimpdett2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimpdett2021[] gpxDACCubrimpdett2021Tmp = new GpxDACCubrimpdett2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubrimpdett2021 gpxDTOCubrimpdett2021 : dtos ) {
            gpxDACCubrimpdett2021Tmp[i] = toDAC( gpxDTOCubrimpdett2021 );
            i++;
        }

        return gpxDACCubrimpdett2021Tmp;
    }

    /**
     * Copies onto the caller's dac and returns that same object. A null dto returns null without
     * touching dac, and a null dac fails at the first dereference.
     */
    @Override
    public GpxDACCubrimpdett2021 copyFieldsFromDtoToDac(GpxDTOCubrimpdett2021 dto, GpxDACCubrimpdett2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Runs after resolveFakeProxy, so any property both touch ends up with the value copied
        // here.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User ids are converted from the DTO's user-log objects to Long through resolve.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The parent link is resolved to a GpxDACCubrimp2021 by cdtMapper. No mapper for the
        // parent is involved, so only what resolve returns is stored.
        dac.setCubrimp( (GpxDACCubrimp2021) cdtMapper.resolve( dto.getCubrimp(), GpxDACCubrimp2021.class ) );
        // The remaining properties, including the aa and mm halves of Qta489, pass straight from
        // getter to setter with no check that ties them together. A null in the DTO is handed on
        // like any other value.
        dac.setCod484( dto.getCod484() );
        dac.setImp485( dto.getImp485() );
        dac.setCod486( dto.getCod486() );
        dac.setImp487( dto.getImp487() );
        dac.setImp488( dto.getImp488() );
        dac.setQta489aa( dto.getQta489aa() );
        dac.setQta489mm( dto.getQta489mm() );
        dac.setPrc490( dto.getPrc490() );
        dac.setImp491( dto.getImp491() );
        dac.setQta492( dto.getQta492() );
        dac.setDta493( dto.getDta493() );
        dac.setDta494( dto.getDta494() );
        dac.setCfs495( dto.getCfs495() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd runs above after every copy, including countUpd, so it sees the finished
        // values.
        return dac;
    }

    /**
     * Creates a new DTO and asks resolveProxy for a replacement. A non-null answer is returned
     * immediately and skips all the copies below.
     */
    @Override
    public GpxDTOCubrimpdett2021 toDTO(GpxDACCubrimpdett2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubrimpdett2021 gpxDTOCubrimpdett2021 = new GpxDTOCubrimpdett2021();
        GpxDTOCubrimpdett2021 target = (GpxDTOCubrimpdett2021) cdtMapper.resolveProxy( gpxDTOCubrimpdett2021, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null, and from here every property of the DAC is
        // copied.
        gpxDTOCubrimpdett2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubrimpdett2021.setCRUD( dac.getCRUD() );
        gpxDTOCubrimpdett2021.setPkid( dac.getPkid() );
        gpxDTOCubrimpdett2021.setDataIns( dac.getDataIns() );
        gpxDTOCubrimpdett2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubrimpdett2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubrimpdett2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubrimpdett2021.setCountUpd( dac.getCountUpd() );
        // The back-link becomes a lite key via the static toCdtDTOPkLite rather than a full parent
        // DTO. This keeps detail conversion from calling the parent mapper.
        gpxDTOCubrimpdett2021.setCubrimp( CdtMapper.toCdtDTOPkLite( dac.getCubrimp() ) );
        gpxDTOCubrimpdett2021.setCod484( dac.getCod484() );
        gpxDTOCubrimpdett2021.setImp485( dac.getImp485() );
        gpxDTOCubrimpdett2021.setCod486( dac.getCod486() );
        gpxDTOCubrimpdett2021.setImp487( dac.getImp487() );
        gpxDTOCubrimpdett2021.setImp488( dac.getImp488() );
        gpxDTOCubrimpdett2021.setQta489aa( dac.getQta489aa() );
        gpxDTOCubrimpdett2021.setQta489mm( dac.getQta489mm() );
        gpxDTOCubrimpdett2021.setPrc490( dac.getPrc490() );
        gpxDTOCubrimpdett2021.setImp491( dac.getImp491() );
        gpxDTOCubrimpdett2021.setQta492( dac.getQta492() );
        gpxDTOCubrimpdett2021.setDta493( dac.getDta493() );
        gpxDTOCubrimpdett2021.setDta494( dac.getDta494() );
        gpxDTOCubrimpdett2021.setCfs495( dac.getCfs495() );
        // Called only after all properties are set, so it sees the complete DTO.
        CdtMapper.resolveToString( gpxDTOCubrimpdett2021, dac );

        return gpxDTOCubrimpdett2021;
    }

    /**
     * Gets its target from cdtMapper.lookup, cast to GpxDACCubrimpdett2021, instead of creating
     * one. The property list below must stay the same as in copyFieldsFromDtoToDac.
     */
    @Override
    public GpxDACCubrimpdett2021 toDAC(GpxDTOCubrimpdett2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubrimpdett2021 gpxDACCubrimpdett2021 = (GpxDACCubrimpdett2021) cdtMapper.lookup( dto, GpxDACCubrimpdett2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubrimpdett2021 );
        // This runs after resolveFakeProxy has processed the looked-up DAC. The property copies
        // below take precedence over anything it set.
        gpxDACCubrimpdett2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubrimpdett2021.setPkid( dto.getPkid() );
        gpxDACCubrimpdett2021.setCRUD( dto.getCRUD() );
        gpxDACCubrimpdett2021.setDataIns( dto.getDataIns() );
        gpxDACCubrimpdett2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubrimpdett2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubrimpdett2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubrimpdett2021.setCountUpd( dto.getCountUpd() );
        // The parent link goes through resolve with GpxDACCubrimp2021.class, the reverse of the
        // lite key built in toDTO.
        gpxDACCubrimpdett2021.setCubrimp( (GpxDACCubrimp2021) cdtMapper.resolve( dto.getCubrimp(), GpxDACCubrimp2021.class ) );
        gpxDACCubrimpdett2021.setCod484( dto.getCod484() );
        gpxDACCubrimpdett2021.setImp485( dto.getImp485() );
        gpxDACCubrimpdett2021.setCod486( dto.getCod486() );
        gpxDACCubrimpdett2021.setImp487( dto.getImp487() );
        gpxDACCubrimpdett2021.setImp488( dto.getImp488() );
        gpxDACCubrimpdett2021.setQta489aa( dto.getQta489aa() );
        gpxDACCubrimpdett2021.setQta489mm( dto.getQta489mm() );
        gpxDACCubrimpdett2021.setPrc490( dto.getPrc490() );
        gpxDACCubrimpdett2021.setImp491( dto.getImp491() );
        gpxDACCubrimpdett2021.setQta492( dto.getQta492() );
        gpxDACCubrimpdett2021.setDta493( dto.getDta493() );
        gpxDACCubrimpdett2021.setDta494( dto.getDta494() );
        gpxDACCubrimpdett2021.setCfs495( dto.getCfs495() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubrimpdett2021 );

        // resolveCountUpd above runs only after countUpd has been copied, so it works on the final
        // value.
        return gpxDACCubrimpdett2021;
    }
}
