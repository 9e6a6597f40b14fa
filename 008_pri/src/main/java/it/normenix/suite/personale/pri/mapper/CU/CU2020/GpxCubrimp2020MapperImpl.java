/*
 * Maps a header record between its DAC and DTO forms, including a nested collection of detail
 * records that it hands to the detail mapper. Array and list overloads in each direction loop over
 * the single-record toDTO and toDAC. Toward the DTO, loadUserLogCache runs once per batch before
 * the loop, and resolveProxy may replace a whole record. Toward the DAC, instances come from
 * lookup or from the caller, with resolveFakeProxy before the copies and resolveCountUpd after.
 * The parent reference is reduced to a key object in one direction and resolved back in the other.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubrimp2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubrimp2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Differs from the plainer mappers in this package by holding a third helper, used to convert the
 * nested detail collection.
 */
public class GpxCubrimp2020MapperImpl extends GpxCubrimp2020Mapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Used for the detail collection in both directions; the detail mapper converts its link back
     * to this header only as a reference, so the two mappers do not call each other recursively.
     */
    private final GpxCubrimpdett2020Mapper gpxCubrimpdett2020Mapper = Mappers.getMapper( GpxCubrimpdett2020Mapper.class );

    @Override
    public GpxDTOCubrimp2020[] toDTO(GpxDACCubrimp2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimp2020[] gpxDTOCubrimp2020Tmp = new GpxDTOCubrimp2020[dacs.length];
        // Called once for the whole batch before any element is converted.
        cdtMapper.loadUserLogCache( gpxDTOCubrimp2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubrimp2020 gpxDACCubrimp2020 : dacs ) {
            gpxDTOCubrimp2020Tmp[i] = toDTO( gpxDACCubrimp2020 );
            i++;
        }

        return gpxDTOCubrimp2020Tmp;
    }

    @Override
    public List<GpxDTOCubrimp2020> toDTO(List<GpxDACCubrimp2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Only the starting capacity; add keeps the source order.
        List<GpxDTOCubrimp2020> list = new ArrayList<GpxDTOCubrimp2020>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimp2020 gpxDACCubrimp2020 : dacs ) {
            list.add( toDTO( gpxDACCubrimp2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubrimp2020> toDTOList(GpxDACCubrimp2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimp2020> list = new ArrayList<GpxDTOCubrimp2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimp2020 gpxDACCubrimp2020 : dacs ) {
            list.add( toDTO( gpxDACCubrimp2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubrimp2020[] toDTOArray(List<GpxDACCubrimp2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimp2020[] gpxDTOCubrimp2020Tmp = new GpxDTOCubrimp2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubrimp2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubrimp2020 gpxDACCubrimp2020 : dacs ) {
            gpxDTOCubrimp2020Tmp[i] = toDTO( gpxDACCubrimp2020 );
            i++;
        }

        return gpxDTOCubrimp2020Tmp;
    }

    @Override
    public GpxDACCubrimp2020[] toDAC(GpxDTOCubrimp2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimp2020[] gpxDACCubrimp2020Tmp = new GpxDACCubrimp2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubrimp2020 gpxDTOCubrimp2020 : dtos ) {
            gpxDACCubrimp2020Tmp[i] = toDAC( gpxDTOCubrimp2020 );
            i++;
        }

        return gpxDACCubrimp2020Tmp;
    }

    @Override
    public List<GpxDACCubrimp2020> toDAC(List<GpxDTOCubrimp2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimp2020> list = new ArrayList<GpxDACCubrimp2020>( dtos.size() );
        for ( GpxDTOCubrimp2020 gpxDTOCubrimp2020 : dtos ) {
            list.add( toDAC( gpxDTOCubrimp2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubrimp2020> toDACList(GpxDTOCubrimp2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimp2020> list = new ArrayList<GpxDACCubrimp2020>( dtos.length );
        for ( GpxDTOCubrimp2020 gpxDTOCubrimp2020 : dtos ) {
            list.add( toDAC( gpxDTOCubrimp2020 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubrimp2020[] toDACArray(List<GpxDTOCubrimp2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimp2020[] gpxDACCubrimp2020Tmp = new GpxDACCubrimp2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubrimp2020 gpxDTOCubrimp2020 : dtos ) {
            gpxDACCubrimp2020Tmp[i] = toDAC( gpxDTOCubrimp2020 );
            i++;
        }

        return gpxDACCubrimp2020Tmp;
    }

    @Override
    public GpxDACCubrimp2020 copyFieldsFromDtoToDac(GpxDTOCubrimp2020 dto, GpxDACCubrimp2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Runs after resolveFakeProxy, so these copies replace any values that call put into the
        // same fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User-log objects on the DTO become Long ids on the DAC.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // resolveCountUpd runs later and so has the last say on the counter.
        dac.setCountUpd( dto.getCountUpd() );
        // Only a reference to a GpxDACCub2020 is resolved; the parent's own fields come from
        // elsewhere.
        dac.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        // The numbered amounts are copied unchanged, the same set as in toDTO.
        dac.setImp501( dto.getImp501() );
        dac.setImp500( dto.getImp500() );
        dac.setImp499( dto.getImp499() );
        dac.setImp498( dto.getImp498() );
        dac.setImp497( dto.getImp497() );
        dac.setImp496( dto.getImp496() );
        dac.setImp483( dto.getImp483() );
        dac.setImp482( dto.getImp482() );
        dac.setImp481( dto.getImp481() );
        // Replaces the detail collection with freshly converted details rather than merging into
        // any collection the dac already held; each detail gets its own lookup inside the detail
        // mapper.
        dac.setArrayCubrimpdett( gpxCubrimpdett2020Mapper.toDAC( dto.getArrayCubrimpdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCubrimp2020 toDTO(GpxDACCubrimp2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubrimp2020 gpxDTOCubrimp2020 = new GpxDTOCubrimp2020();
        GpxDTOCubrimp2020 target = (GpxDTOCubrimp2020) cdtMapper.resolveProxy( gpxDTOCubrimp2020, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null.
        gpxDTOCubrimp2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubrimp2020.setCRUD( dac.getCRUD() );
        gpxDTOCubrimp2020.setPkid( dac.getPkid() );
        gpxDTOCubrimp2020.setDataIns( dac.getDataIns() );
        // Each Long id becomes a user-log DTO, the reverse of the resolve call used toward the
        // DAC.
        gpxDTOCubrimp2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubrimp2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubrimp2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubrimp2020.setCountUpd( dac.getCountUpd() );
        // The parent becomes a light key object, so it is not converted in full.
        gpxDTOCubrimp2020.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubrimp2020.setImp501( dac.getImp501() );
        gpxDTOCubrimp2020.setImp500( dac.getImp500() );
        gpxDTOCubrimp2020.setImp499( dac.getImp499() );
        gpxDTOCubrimp2020.setImp498( dac.getImp498() );
        gpxDTOCubrimp2020.setImp497( dac.getImp497() );
        gpxDTOCubrimp2020.setImp496( dac.getImp496() );
        gpxDTOCubrimp2020.setImp483( dac.getImp483() );
        gpxDTOCubrimp2020.setImp482( dac.getImp482() );
        gpxDTOCubrimp2020.setImp481( dac.getImp481() );
        // Goes through the detail mapper's DTO overload, which runs its own batch step before
        // converting each detail.
        gpxDTOCubrimp2020.setArrayCubrimpdett( gpxCubrimpdett2020Mapper.toDTO( dac.getArrayCubrimpdett() ) );
        // Runs after every field, including the details, has been set.
        CdtMapper.resolveToString( gpxDTOCubrimp2020, dac );

        return gpxDTOCubrimp2020;
    }

    @Override
    public GpxDACCubrimp2020 toDAC(GpxDTOCubrimp2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The cast relies on lookup returning the requested class.
        GpxDACCubrimp2020 gpxDACCubrimp2020 = (GpxDACCubrimp2020) cdtMapper.lookup( dto, GpxDACCubrimp2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubrimp2020 );
        gpxDACCubrimp2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubrimp2020.setPkid( dto.getPkid() );
        gpxDACCubrimp2020.setCRUD( dto.getCRUD() );
        gpxDACCubrimp2020.setDataIns( dto.getDataIns() );
        gpxDACCubrimp2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubrimp2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubrimp2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubrimp2020.setCountUpd( dto.getCountUpd() );
        // Resolved as a reference only, mirroring toCdtDTOPkLite in toDTO.
        gpxDACCubrimp2020.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        gpxDACCubrimp2020.setImp501( dto.getImp501() );
        gpxDACCubrimp2020.setImp500( dto.getImp500() );
        gpxDACCubrimp2020.setImp499( dto.getImp499() );
        gpxDACCubrimp2020.setImp498( dto.getImp498() );
        gpxDACCubrimp2020.setImp497( dto.getImp497() );
        gpxDACCubrimp2020.setImp496( dto.getImp496() );
        gpxDACCubrimp2020.setImp483( dto.getImp483() );
        gpxDACCubrimp2020.setImp482( dto.getImp482() );
        gpxDACCubrimp2020.setImp481( dto.getImp481() );
        // The nested details are converted here, before resolveCountUpd runs on the header.
        gpxDACCubrimp2020.setArrayCubrimpdett( gpxCubrimpdett2020Mapper.toDAC( dto.getArrayCubrimpdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubrimp2020 );

        // Returned after resolveCountUpd, so the header's counter reflects that helper.
        return gpxDACCubrimp2020;
    }
}
