/*
 * Converts a header record that owns a collection of detail rows between its DAC and DTO forms,
 * singly or in arrays and lists. The batch methods check for null, then pass each element in order
 * to the single toDTO or toDAC; only the DAC-to-DTO side first calls loadUserLogCache. A single
 * conversion copies messages, audit data, the parent reference and the numbered amount fields. It
 * then delegates the nested detail collection to GpxCubtsdett2020Mapper, so converting one header
 * also converts all of its details. Outbound, resolveProxy can short-circuit the whole copy.
 * Inbound, the target comes from cdtMapper.lookup rather than a constructor.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubts2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubts2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubts2020MapperImpl extends GpxCubts2020Mapper {

    /**
     * One instance per mapper, created by MapStruct's factory and used by every conversion for
     * proxies, lookups, user ids and parent resolution.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * The detail-row mapper, used only for arrayCubtsdett. It is obtained from the factory here
     * rather than injected, so the nested conversion always uses this mapper's own instance.
     */
    private final GpxCubtsdett2020Mapper gpxCubtsdett2020Mapper = Mappers.getMapper( GpxCubtsdett2020Mapper.class );

    /**
     * Order-preserving array conversion: for a two-element input, result[0] comes from dacs[0] and
     * result[1] from dacs[1]. Null elements become null entries, and an empty array gives an empty
     * array.
     */
    @Override
    public GpxDTOCubts2020[] toDTO(GpxDACCubts2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubts2020[] gpxDTOCubts2020Tmp = new GpxDTOCubts2020[dacs.length];
        // Called once, before the loop, with the empty result and every source. The nested detail
        // conversions inside each toDTO make their own batch calls.
        cdtMapper.loadUserLogCache( gpxDTOCubts2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubts2020 gpxDACCubts2020 : dacs ) {
            gpxDTOCubts2020Tmp[i] = toDTO( gpxDACCubts2020 );
            i++;
        }

        return gpxDTOCubts2020Tmp;
    }

    /**
     * Same contract as the array form, applied to a list; the capacity argument does not pre-fill
     * the list.
     */
    @Override
    public List<GpxDTOCubts2020> toDTO(List<GpxDACCubts2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubts2020> list = new ArrayList<GpxDTOCubts2020>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubts2020 gpxDACCubts2020 : dacs ) {
            list.add( toDTO( gpxDACCubts2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubts2020> toDTOList(GpxDACCubts2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubts2020> list = new ArrayList<GpxDTOCubts2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubts2020 gpxDACCubts2020 : dacs ) {
            list.add( toDTO( gpxDACCubts2020 ) );
        }

        return list;
    }

    /**
     * Converts a list into an array of the same size, using a manual index to keep list order.
     */
    @Override
    public GpxDTOCubts2020[] toDTOArray(List<GpxDACCubts2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubts2020[] gpxDTOCubts2020Tmp = new GpxDTOCubts2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubts2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubts2020 gpxDACCubts2020 : dacs ) {
            gpxDTOCubts2020Tmp[i] = toDTO( gpxDACCubts2020 );
            i++;
        }

        return gpxDTOCubts2020Tmp;
    }

    /**
     * No loadUserLogCache here: DTO-to-DAC conversion needs no user-log DTOs, since user ids are
     * resolved back to Long inside the single toDAC.
     */
    @Override
    public GpxDACCubts2020[] toDAC(GpxDTOCubts2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubts2020[] gpxDACCubts2020Tmp = new GpxDACCubts2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubts2020 gpxDTOCubts2020 : dtos ) {
            gpxDACCubts2020Tmp[i] = toDAC( gpxDTOCubts2020 );
            i++;
        }

        return gpxDACCubts2020Tmp;
    }

    @Override
    public List<GpxDACCubts2020> toDAC(List<GpxDTOCubts2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubts2020> list = new ArrayList<GpxDACCubts2020>( dtos.size() );
        for ( GpxDTOCubts2020 gpxDTOCubts2020 : dtos ) {
            list.add( toDAC( gpxDTOCubts2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubts2020> toDACList(GpxDTOCubts2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubts2020> list = new ArrayList<GpxDACCubts2020>( dtos.length );
        for ( GpxDTOCubts2020 gpxDTOCubts2020 : dtos ) {
            list.add( toDAC( gpxDTOCubts2020 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubts2020[] toDACArray(List<GpxDTOCubts2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubts2020[] gpxDACCubts2020Tmp = new GpxDACCubts2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubts2020 gpxDTOCubts2020 : dtos ) {
            gpxDACCubts2020Tmp[i] = toDAC( gpxDTOCubts2020 );
            i++;
        }

        return gpxDACCubts2020Tmp;
    }

    /**
     * Copies into a DAC the caller already holds and returns it. Null dto returns null without
     * touching dac. The detail collection is replaced wholesale by a freshly converted one, not
     * merged with the rows dac already had.
     */
    @Override
    public GpxDACCubts2020 copyFieldsFromDtoToDac(GpxDTOCubts2020 dto, GpxDACCubts2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // Audit user ids are resolved from the DTO's user-log objects back to the DAC's Long keys.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The parent arrives as a key object and is resolved to its GpxDACCub2020 before being
        // set.
        dac.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        dac.setImp511( dto.getImp511() );
        dac.setImp512( dto.getImp512() );
        dac.setImp513( dto.getImp513() );
        dac.setImp514( dto.getImp514() );
        dac.setImp515( dto.getImp515() );
        dac.setImp516( dto.getImp516() );
        dac.setImp517( dto.getImp517() );
        dac.setImp518( dto.getImp518() );
        dac.setCod519( dto.getCod519() );
        // Each detail row goes through the detail mapper's toDAC and therefore through its own
        // lookup. A null collection on the DTO stays null.
        dac.setArrayCubtsdett( gpxCubtsdett2020Mapper.toDAC( dto.getArrayCubtsdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * The fresh DTO is offered to resolveProxy first. If that returns an object, the method
     * returns it and skips every copy below, including the nested details.
     */
    @Override
    public GpxDTOCubts2020 toDTO(GpxDACCubts2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubts2020 gpxDTOCubts2020 = new GpxDTOCubts2020();
        GpxDTOCubts2020 target = (GpxDTOCubts2020) cdtMapper.resolveProxy( gpxDTOCubts2020, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubts2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubts2020.setCRUD( dac.getCRUD() );
        gpxDTOCubts2020.setPkid( dac.getPkid() );
        gpxDTOCubts2020.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs via cdtMapper; the batch methods above call
        // loadUserLogCache on the same instance before reaching this point.
        gpxDTOCubts2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubts2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubts2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubts2020.setCountUpd( dac.getCountUpd() );
        // Only a key object is carried for the parent record, so the conversion does not walk up
        // to it.
        gpxDTOCubts2020.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubts2020.setImp511( dac.getImp511() );
        gpxDTOCubts2020.setImp512( dac.getImp512() );
        gpxDTOCubts2020.setImp513( dac.getImp513() );
        gpxDTOCubts2020.setImp514( dac.getImp514() );
        gpxDTOCubts2020.setImp515( dac.getImp515() );
        gpxDTOCubts2020.setImp516( dac.getImp516() );
        gpxDTOCubts2020.setImp517( dac.getImp517() );
        gpxDTOCubts2020.setImp518( dac.getImp518() );
        gpxDTOCubts2020.setCod519( dac.getCod519() );
        // Details go through the detail mapper's DAC-to-DTO conversion, which returns null for a
        // null source. Each detail's own back-reference to this header is reduced to a key object
        // there, so the recursion stops at one level.
        gpxDTOCubts2020.setArrayCubtsdett( gpxCubtsdett2020Mapper.toDTO( dac.getArrayCubtsdett() ) );
        // Runs last so it sees the header with amounts and nested details already filled in.
        CdtMapper.resolveToString( gpxDTOCubts2020, dac );

        return gpxDTOCubts2020;
    }

    /**
     * The target DAC is obtained from cdtMapper.lookup, not constructed, and each setter
     * overwrites its previous value. The fake-proxy hook has already run on the pair.
     */
    @Override
    public GpxDACCubts2020 toDAC(GpxDTOCubts2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubts2020 gpxDACCubts2020 = (GpxDACCubts2020) cdtMapper.lookup( dto, GpxDACCubts2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubts2020 );
        gpxDACCubts2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubts2020.setPkid( dto.getPkid() );
        gpxDACCubts2020.setCRUD( dto.getCRUD() );
        gpxDACCubts2020.setDataIns( dto.getDataIns() );
        gpxDACCubts2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubts2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubts2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied raw here. resolveCountUpd is then called once all setters, including
        // the nested details, have run, so nothing copied afterwards can override it.
        gpxDACCubts2020.setCountUpd( dto.getCountUpd() );
        gpxDACCubts2020.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        gpxDACCubts2020.setImp511( dto.getImp511() );
        gpxDACCubts2020.setImp512( dto.getImp512() );
        gpxDACCubts2020.setImp513( dto.getImp513() );
        gpxDACCubts2020.setImp514( dto.getImp514() );
        gpxDACCubts2020.setImp515( dto.getImp515() );
        gpxDACCubts2020.setImp516( dto.getImp516() );
        gpxDACCubts2020.setImp517( dto.getImp517() );
        gpxDACCubts2020.setImp518( dto.getImp518() );
        gpxDACCubts2020.setCod519( dto.getCod519() );
        // Converts the nested rows with the detail mapper, each through its own lookup. The result
        // replaces whatever collection the looked-up DAC carried.
        gpxDACCubts2020.setArrayCubtsdett( gpxCubtsdett2020Mapper.toDAC( dto.getArrayCubtsdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubts2020 );

        return gpxDACCubts2020;
    }
}
