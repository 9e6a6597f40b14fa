/*
 * Converts between the GpxDACCub2020 record and the GpxDTOCub2020Part4AssFiscale3 view, which
 * carries only one slice of that record's properties: messages, pkid, CRUD, the Imp, Cod and Flg
 * values of this section, and the Cua link. Each direction has four batch methods that loop over
 * arrays or lists and hand every element to the single-object toDTO or toDAC, which copy the
 * properties one by one. CdtMapper does the proxy, lookup and reference work, and
 * MsgMessagesMapper converts the message containers. The DTO-to-DAC path writes into a DAC it
 * looks up or is given rather than a fresh one, so properties outside this slice are not written
 * here.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part4AssFiscale3;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2020Part4AssFiscale3MapperImpl extends GpxCub2020Part4AssFiscale3Mapper {

    /**
     * Both helpers are obtained once, when the mapper instance is built, through MapStruct's
     * Mappers.getMapper. Every method call reuses these same references, so the class keeps no
     * per-call state of its own.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCub2020Part4AssFiscale3[] toDTO(GpxDACCub2020[] dacs) throws WebException {
        // A null batch gives null, not an empty result. An empty array gives an empty array,
        // because the loop never runs.
        if ( dacs == null ) {
            return null;
        }

        // The result has exactly the input's length and order. For input [a, null, b], slot 0 gets
        // toDTO(a), slot 1 gets null because the single toDTO returns null for a null element, and
        // slot 2 gets toDTO(b).
        GpxDTOCub2020Part4AssFiscale3[] gpxDTOCub2020Part4AssFiscale3Tmp = new GpxDTOCub2020Part4AssFiscale3[dacs.length];
        // loadUserLogCache runs once for the whole batch, with the still-unfilled result and every
        // source element, before any element is converted. Whatever it sets up is therefore done
        // per batch, ahead of each per-element toDTO call, rather than once per element.
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part4AssFiscale3Tmp, dacs );
        // The for-each loop gives no index, so i tracks the next slot to fill.
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part4AssFiscale3Tmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part4AssFiscale3Tmp;
    }

    @Override
    public List<GpxDTOCub2020Part4AssFiscale3> toDTO(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is presized to the source size and filled by add, so it keeps the source order,
        // and a null source element becomes a null entry.
        List<GpxDTOCub2020Part4AssFiscale3> list = new ArrayList<GpxDTOCub2020Part4AssFiscale3>( dacs.size() );
        // This is the same single up-front call as in the array version; the list passed is still
        // empty at this point.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2020Part4AssFiscale3> toDTOList(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array in, list out: the list matches the array's length and order.
        List<GpxDTOCub2020Part4AssFiscale3> list = new ArrayList<GpxDTOCub2020Part4AssFiscale3>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2020Part4AssFiscale3[] toDTOArray(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // List in, array out: the array is sized from dacs.size() and the index follows the list's
        // iteration order.
        GpxDTOCub2020Part4AssFiscale3[] gpxDTOCub2020Part4AssFiscale3Tmp = new GpxDTOCub2020Part4AssFiscale3[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part4AssFiscale3Tmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part4AssFiscale3Tmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part4AssFiscale3Tmp;
    }

    @Override
    public GpxDACCub2020[] toDAC(GpxDTOCub2020Part4AssFiscale3[] dtos) throws WebException {
        // The DTO-to-DAC batches skip the loadUserLogCache step that the DAC-to-DTO batches
        // perform. Each element goes straight to toDAC, so a null DTO gives a null slot.
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.length];
        int i = 0;
        for ( GpxDTOCub2020Part4AssFiscale3 gpxDTOCub2020Part4AssFiscale3 : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part4AssFiscale3 );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    @Override
    public List<GpxDACCub2020> toDAC(List<GpxDTOCub2020Part4AssFiscale3> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.size() );
        for ( GpxDTOCub2020Part4AssFiscale3 gpxDTOCub2020Part4AssFiscale3 : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part4AssFiscale3 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2020> toDACList(GpxDTOCub2020Part4AssFiscale3[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The list mirrors the DTO array element by element, with null kept where the array holds
        // null.
        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.length );
        for ( GpxDTOCub2020Part4AssFiscale3 gpxDTOCub2020Part4AssFiscale3 : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part4AssFiscale3 ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2020[] toDACArray(List<GpxDTOCub2020Part4AssFiscale3> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The array is sized from the list before the loop, so it ends up exactly as long as the
        // DTO list.
        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2020Part4AssFiscale3 gpxDTOCub2020Part4AssFiscale3 : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part4AssFiscale3 );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    @Override
    public GpxDACCub2020 copyFieldsFromDtoToDac(GpxDTOCub2020Part4AssFiscale3 dto, GpxDACCub2020 dac) throws WebException {
        // A null dto returns null and leaves dac unchanged. Otherwise dac is written in place and
        // returned as the same object, so it must be an existing instance: every line after the
        // proxy call invokes setters on it.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // resolveFakeProxy has already run with both objects. The setters below come after it, so
        // for every property listed here the DTO's value is what dac ends up with.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        // Only the properties of this slice are copied, and all other properties of dac keep their
        // current values. This matters because other DTO types also map onto GpxDACCub2020.
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setImp261( dto.getImp261() );
        dac.setImp262( dto.getImp262() );
        dac.setImp263( dto.getImp263() );
        dac.setImp264( dto.getImp264() );
        dac.setImp271( dto.getImp271() );
        dac.setImp272( dto.getImp272() );
        dac.setImp273( dto.getImp273() );
        dac.setImp274( dto.getImp274() );
        dac.setCod275( dto.getCod275() );
        dac.setImp281( dto.getImp281() );
        dac.setImp282( dto.getImp282() );
        dac.setImp283( dto.getImp283() );
        dac.setImp284( dto.getImp284() );
        dac.setCod285( dto.getCod285() );
        dac.setImp291( dto.getImp291() );
        dac.setImp292( dto.getImp292() );
        dac.setImp293( dto.getImp293() );
        dac.setImp294( dto.getImp294() );
        dac.setImp301( dto.getImp301() );
        dac.setImp302( dto.getImp302() );
        dac.setImp311( dto.getImp311() );
        dac.setImp312( dto.getImp312() );
        dac.setImp321( dto.getImp321() );
        dac.setImp322( dto.getImp322() );
        dac.setFlg323( dto.getFlg323() );
        dac.setImp324( dto.getImp324() );
        dac.setCod325( dto.getCod325() );
        dac.setImp326( dto.getImp326() );
        dac.setImp327( dto.getImp327() );
        dac.setFlg328( dto.getFlg328() );
        dac.setImp331( dto.getImp331() );
        dac.setImp332( dto.getImp332() );
        dac.setImp333( dto.getImp333() );
        // Cua is not copied as is. cdtMapper.resolve turns the DTO-side value into a
        // GpxDACCua2018, and the cast relies on resolve returning that type for that class
        // argument.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );

        return dac;
    }

    @Override
    public GpxDTOCub2020Part4AssFiscale3 toDTO(GpxDACCub2020 dac) throws WebException {
        // A null DAC maps to null, which is how null elements in the batch methods become null
        // slots.
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2020Part4AssFiscale3 gpxDTOCub2020Part4AssFiscale3 = new GpxDTOCub2020Part4AssFiscale3();
        // A fresh DTO is offered to resolveProxy together with the DAC. When resolveProxy returns
        // a non-null object, that object is the result, and none of the copying below runs,
        // including resolveToString.
        GpxDTOCub2020Part4AssFiscale3 target = (GpxDTOCub2020Part4AssFiscale3) cdtMapper.resolveProxy( gpxDTOCub2020Part4AssFiscale3, dac );
        if ( target != null ) {
            return target;
        }

        // Messages go through MsgMessagesMapper in the DTO direction, the counterpart of the
        // toMsgDacContainer call used when mapping back.
        gpxDTOCub2020Part4AssFiscale3.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2020Part4AssFiscale3.setCRUD( dac.getCRUD() );
        gpxDTOCub2020Part4AssFiscale3.setPkid( dac.getPkid() );
        gpxDTOCub2020Part4AssFiscale3.setImp261( dac.getImp261() );
        gpxDTOCub2020Part4AssFiscale3.setImp262( dac.getImp262() );
        gpxDTOCub2020Part4AssFiscale3.setImp263( dac.getImp263() );
        gpxDTOCub2020Part4AssFiscale3.setImp264( dac.getImp264() );
        gpxDTOCub2020Part4AssFiscale3.setImp271( dac.getImp271() );
        gpxDTOCub2020Part4AssFiscale3.setImp272( dac.getImp272() );
        gpxDTOCub2020Part4AssFiscale3.setImp273( dac.getImp273() );
        gpxDTOCub2020Part4AssFiscale3.setImp274( dac.getImp274() );
        gpxDTOCub2020Part4AssFiscale3.setCod275( dac.getCod275() );
        gpxDTOCub2020Part4AssFiscale3.setImp281( dac.getImp281() );
        gpxDTOCub2020Part4AssFiscale3.setImp282( dac.getImp282() );
        gpxDTOCub2020Part4AssFiscale3.setImp283( dac.getImp283() );
        gpxDTOCub2020Part4AssFiscale3.setImp284( dac.getImp284() );
        gpxDTOCub2020Part4AssFiscale3.setCod285( dac.getCod285() );
        gpxDTOCub2020Part4AssFiscale3.setImp291( dac.getImp291() );
        gpxDTOCub2020Part4AssFiscale3.setImp292( dac.getImp292() );
        gpxDTOCub2020Part4AssFiscale3.setImp293( dac.getImp293() );
        gpxDTOCub2020Part4AssFiscale3.setImp294( dac.getImp294() );
        gpxDTOCub2020Part4AssFiscale3.setImp301( dac.getImp301() );
        gpxDTOCub2020Part4AssFiscale3.setImp302( dac.getImp302() );
        gpxDTOCub2020Part4AssFiscale3.setImp311( dac.getImp311() );
        gpxDTOCub2020Part4AssFiscale3.setImp312( dac.getImp312() );
        gpxDTOCub2020Part4AssFiscale3.setImp321( dac.getImp321() );
        gpxDTOCub2020Part4AssFiscale3.setImp322( dac.getImp322() );
        gpxDTOCub2020Part4AssFiscale3.setFlg323( dac.getFlg323() );
        gpxDTOCub2020Part4AssFiscale3.setImp324( dac.getImp324() );
        gpxDTOCub2020Part4AssFiscale3.setCod325( dac.getCod325() );
        gpxDTOCub2020Part4AssFiscale3.setImp326( dac.getImp326() );
        gpxDTOCub2020Part4AssFiscale3.setImp327( dac.getImp327() );
        gpxDTOCub2020Part4AssFiscale3.setFlg328( dac.getFlg328() );
        gpxDTOCub2020Part4AssFiscale3.setImp331( dac.getImp331() );
        gpxDTOCub2020Part4AssFiscale3.setImp332( dac.getImp332() );
        gpxDTOCub2020Part4AssFiscale3.setImp333( dac.getImp333() );
        // Cua goes through the static CdtMapper.toCdtDTOPkLite rather than resolve, so the DTO
        // holds whatever that method builds from the GpxDACCua2018, not the DAC object itself.
        gpxDTOCub2020Part4AssFiscale3.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // resolveToString runs last, after every property above has been set, so it works on the
        // fully populated DTO. Moving it earlier would let it see unset fields.
        CdtMapper.resolveToString( gpxDTOCub2020Part4AssFiscale3, dac );

        return gpxDTOCub2020Part4AssFiscale3;
    }

    @Override
    public GpxDACCub2020 toDAC(GpxDTOCub2020Part4AssFiscale3 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike copyFieldsFromDtoToDac, the target comes from cdtMapper.lookup for this DTO
        // rather than from the caller. The cast assumes lookup returns a GpxDACCub2020 for that
        // class argument, and the setters assume the result is not null.
        GpxDACCub2020 gpxDACCub2020 = (GpxDACCub2020) cdtMapper.lookup( dto, GpxDACCub2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2020 );
        // From here on the copy matches copyFieldsFromDtoToDac line for line. A property added to
        // one of them should also be added to the other, and to toDTO for the reverse direction.
        gpxDACCub2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2020.setPkid( dto.getPkid() );
        gpxDACCub2020.setCRUD( dto.getCRUD() );
        gpxDACCub2020.setImp261( dto.getImp261() );
        gpxDACCub2020.setImp262( dto.getImp262() );
        gpxDACCub2020.setImp263( dto.getImp263() );
        gpxDACCub2020.setImp264( dto.getImp264() );
        gpxDACCub2020.setImp271( dto.getImp271() );
        gpxDACCub2020.setImp272( dto.getImp272() );
        gpxDACCub2020.setImp273( dto.getImp273() );
        gpxDACCub2020.setImp274( dto.getImp274() );
        gpxDACCub2020.setCod275( dto.getCod275() );
        gpxDACCub2020.setImp281( dto.getImp281() );
        gpxDACCub2020.setImp282( dto.getImp282() );
        gpxDACCub2020.setImp283( dto.getImp283() );
        gpxDACCub2020.setImp284( dto.getImp284() );
        gpxDACCub2020.setCod285( dto.getCod285() );
        gpxDACCub2020.setImp291( dto.getImp291() );
        gpxDACCub2020.setImp292( dto.getImp292() );
        gpxDACCub2020.setImp293( dto.getImp293() );
        gpxDACCub2020.setImp294( dto.getImp294() );
        gpxDACCub2020.setImp301( dto.getImp301() );
        gpxDACCub2020.setImp302( dto.getImp302() );
        gpxDACCub2020.setImp311( dto.getImp311() );
        gpxDACCub2020.setImp312( dto.getImp312() );
        gpxDACCub2020.setImp321( dto.getImp321() );
        gpxDACCub2020.setImp322( dto.getImp322() );
        gpxDACCub2020.setFlg323( dto.getFlg323() );
        gpxDACCub2020.setImp324( dto.getImp324() );
        gpxDACCub2020.setCod325( dto.getCod325() );
        gpxDACCub2020.setImp326( dto.getImp326() );
        gpxDACCub2020.setImp327( dto.getImp327() );
        gpxDACCub2020.setFlg328( dto.getFlg328() );
        gpxDACCub2020.setImp331( dto.getImp331() );
        gpxDACCub2020.setImp332( dto.getImp332() );
        gpxDACCub2020.setImp333( dto.getImp333() );
        // Cua is resolved last here, as in copyFieldsFromDtoToDac; toDTO likewise sets it after
        // the Imp, Cod and Flg values.
        gpxDACCub2020.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );

        return gpxDACCub2020;
    }
}
