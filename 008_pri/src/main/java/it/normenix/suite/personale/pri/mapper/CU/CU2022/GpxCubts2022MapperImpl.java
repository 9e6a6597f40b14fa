/*
 * Converts one kind of record between its DAC and DTO forms, including its nested detail records,
 * which go to the detail mapper held in a field. Each batch method returns null for null input,
 * sizes a new array or list to the input and fills it in input order through the single-element
 * toDTO or toDAC. DTO-bound batches first pass both containers to CdtMapper's loadUserLogCache.
 * The single-element methods copy the common audit fields, the numbered amounts and code, and the
 * link to the owning record, with CdtMapper steps before and after the plain copies.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubts2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubts2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubts2022MapperImpl extends GpxCubts2022Mapper {

    /**
     * The helpers come from MapStruct's Mappers factory when the object is built, not from
     * injection. cdtMapper handles proxy, lookup and reference resolution, and msgMessagesMapper
     * converts the messages container in each direction.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * This mapper is used only for arrayCubtsdett. The detail mapper maps its own back-reference
     * to this record through CdtMapper and not through this class, so converting the details never
     * calls back into this mapper.
     */
    private final GpxCubtsdett2022Mapper gpxCubtsdett2022Mapper = Mappers.getMapper( GpxCubtsdett2022Mapper.class );

    @Override
    public GpxDTOCubts2022[] toDTO(GpxDACCubts2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // There is one slot per input, and i tracks the slot. For three DACs, slots 0, 1 and 2
        // receive the conversions of dacs[0], dacs[1] and dacs[2]. A null element converts to null
        // and leaves a null slot, which keeps positions aligned. An empty input gives an empty
        // array, not null.
        GpxDTOCubts2022[] gpxDTOCubts2022Tmp = new GpxDTOCubts2022[dacs.length];
        // This is called once, with the still-unfilled target and all the sources, before any
        // element is converted. Whatever it prepares is therefore in place for every toDTO call in
        // the loop.
        cdtMapper.loadUserLogCache( gpxDTOCubts2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubts2022 gpxDACCubts2022 : dacs ) {
            gpxDTOCubts2022Tmp[i] = toDTO( gpxDACCubts2022 );
            i++;
        }

        return gpxDTOCubts2022Tmp;
    }

    @Override
    public List<GpxDTOCubts2022> toDTO(List<GpxDACCubts2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubts2022> list = new ArrayList<GpxDTOCubts2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubts2022 gpxDACCubts2022 : dacs ) {
            list.add( toDTO( gpxDACCubts2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubts2022> toDTOList(GpxDACCubts2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubts2022> list = new ArrayList<GpxDTOCubts2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubts2022 gpxDACCubts2022 : dacs ) {
            list.add( toDTO( gpxDACCubts2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubts2022[] toDTOArray(List<GpxDACCubts2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubts2022[] gpxDTOCubts2022Tmp = new GpxDTOCubts2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubts2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubts2022 gpxDACCubts2022 : dacs ) {
            gpxDTOCubts2022Tmp[i] = toDTO( gpxDACCubts2022 );
            i++;
        }

        return gpxDTOCubts2022Tmp;
    }

    @Override
    public GpxDACCubts2022[] toDAC(GpxDTOCubts2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DAC-bound batches skip loadUserLogCache and go straight to the per-element toDAC.
        GpxDACCubts2022[] gpxDACCubts2022Tmp = new GpxDACCubts2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubts2022 gpxDTOCubts2022 : dtos ) {
            gpxDACCubts2022Tmp[i] = toDAC( gpxDTOCubts2022 );
            i++;
        }

        return gpxDACCubts2022Tmp;
    }

    @Override
    public List<GpxDACCubts2022> toDAC(List<GpxDTOCubts2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubts2022> list = new ArrayList<GpxDACCubts2022>( dtos.size() );
        for ( GpxDTOCubts2022 gpxDTOCubts2022 : dtos ) {
            list.add( toDAC( gpxDTOCubts2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubts2022> toDACList(GpxDTOCubts2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubts2022> list = new ArrayList<GpxDACCubts2022>( dtos.length );
        for ( GpxDTOCubts2022 gpxDTOCubts2022 : dtos ) {
            list.add( toDAC( gpxDTOCubts2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubts2022[] toDACArray(List<GpxDTOCubts2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubts2022[] gpxDACCubts2022Tmp = new GpxDACCubts2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubts2022 gpxDTOCubts2022 : dtos ) {
            gpxDACCubts2022Tmp[i] = toDAC( gpxDTOCubts2022 );
            i++;
        }

        return gpxDACCubts2022Tmp;
    }

    @Override
    public GpxDACCubts2022 copyFieldsFromDtoToDac(GpxDTOCubts2022 dto, GpxDACCubts2022 dac) throws WebException {
        // This writes into the caller's dac instead of looking one up. A null dto returns null
        // before dac is touched. A non-null dto needs a non-null dac, because its setters are
        // called directly.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The fake-proxy step runs before these copies, so every field set below overrides any
        // value it left on the DAC.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // cdtMapper resolves the DTO's reference to the owning record into a GpxDACCub2022.
        dac.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        dac.setImp511( dto.getImp511() );
        dac.setImp512( dto.getImp512() );
        dac.setImp513( dto.getImp513() );
        dac.setImp514( dto.getImp514() );
        dac.setImp515( dto.getImp515() );
        dac.setImp516( dto.getImp516() );
        dac.setImp517( dto.getImp517() );
        dac.setImp518( dto.getImp518() );
        dac.setCod519( dto.getCod519() );
        // Both of the detail mapper's toDAC batch forms call its single toDAC for each entry, so
        // each detail also goes through lookup, the fake-proxy step and resolveCountUpd.
        dac.setArrayCubtsdett( gpxCubtsdett2022Mapper.toDAC( dto.getArrayCubtsdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd runs after countUpd was copied from the DTO, so any change it makes is
        // the value returned.
        return dac;
    }

    @Override
    public GpxDTOCubts2022 toDTO(GpxDACCubts2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubts2022 gpxDTOCubts2022 = new GpxDTOCubts2022();
        // The new, empty DTO is offered to resolveProxy together with the DAC. A non-null answer
        // replaces it, and none of the copying below happens; only a null answer leads to a fully
        // mapped new DTO.
        GpxDTOCubts2022 target = (GpxDTOCubts2022) cdtMapper.resolveProxy( gpxDTOCubts2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubts2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubts2022.setCRUD( dac.getCRUD() );
        gpxDTOCubts2022.setPkid( dac.getPkid() );
        gpxDTOCubts2022.setDataIns( dac.getDataIns() );
        gpxDTOCubts2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubts2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubts2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubts2022.setCountUpd( dac.getCountUpd() );
        // The owning record reaches the DTO only in the pk-lite form built by the static
        // toCdtDTOPkLite, not as a full nested DTO.
        gpxDTOCubts2022.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubts2022.setImp511( dac.getImp511() );
        gpxDTOCubts2022.setImp512( dac.getImp512() );
        gpxDTOCubts2022.setImp513( dac.getImp513() );
        gpxDTOCubts2022.setImp514( dac.getImp514() );
        gpxDTOCubts2022.setImp515( dac.getImp515() );
        gpxDTOCubts2022.setImp516( dac.getImp516() );
        gpxDTOCubts2022.setImp517( dac.getImp517() );
        gpxDTOCubts2022.setImp518( dac.getImp518() );
        gpxDTOCubts2022.setCod519( dac.getCod519() );
        // The details go through the detail mapper's DTO-bound batch, which runs loadUserLogCache
        // for them before converting each one.
        gpxDTOCubts2022.setArrayCubtsdett( gpxCubtsdett2022Mapper.toDTO( dac.getArrayCubtsdett() ) );
        CdtMapper.resolveToString( gpxDTOCubts2022, dac );

        return gpxDTOCubts2022;
    }

    @Override
    public GpxDACCubts2022 toDAC(GpxDTOCubts2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup for this DTO. Setters are called on it
        // without a check, so lookup must return a GpxDACCubts2022 instance. Each field set below
        // overwrites whatever that instance held.
        GpxDACCubts2022 gpxDACCubts2022 = (GpxDACCubts2022) cdtMapper.lookup( dto, GpxDACCubts2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubts2022 );
        gpxDACCubts2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubts2022.setPkid( dto.getPkid() );
        gpxDACCubts2022.setCRUD( dto.getCRUD() );
        gpxDACCubts2022.setDataIns( dto.getDataIns() );
        gpxDACCubts2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubts2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubts2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubts2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubts2022.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        gpxDACCubts2022.setImp511( dto.getImp511() );
        gpxDACCubts2022.setImp512( dto.getImp512() );
        gpxDACCubts2022.setImp513( dto.getImp513() );
        gpxDACCubts2022.setImp514( dto.getImp514() );
        gpxDACCubts2022.setImp515( dto.getImp515() );
        gpxDACCubts2022.setImp516( dto.getImp516() );
        gpxDACCubts2022.setImp517( dto.getImp517() );
        gpxDACCubts2022.setImp518( dto.getImp518() );
        gpxDACCubts2022.setCod519( dto.getCod519() );
        gpxDACCubts2022.setArrayCubtsdett( gpxCubtsdett2022Mapper.toDAC( dto.getArrayCubtsdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubts2022 );

        return gpxDACCubts2022;
    }
}
