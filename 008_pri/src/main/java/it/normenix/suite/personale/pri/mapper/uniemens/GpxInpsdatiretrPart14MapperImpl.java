/*
 * Converts between GpxDACInpsdatiretr and GpxDTOInpsdatiretrPart14. That view holds only messages,
 * CRUD, pkid and the nested dacInpsdatipartIP value, which GpxInpsdatipartMapper converts. Each
 * array or List batch overload returns null for null input, sizes its result from the input and
 * delegates each element in order to the single-record toDTO or toDAC. Before converting, the
 * DAC-to-DTO batches hand the whole batch to cdtMapper.loadUserLogCache, which the DTO-to-DAC
 * batches never do. The single toDTO may return a resolveProxy result unchanged. The single toDAC
 * takes its instance from cdtMapper.lookup and runs resolveFakeProxy before copying.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart14;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrPart14MapperImpl extends GpxInpsdatiretrPart14Mapper {

    /**
     * Helper for proxy handling, instance lookup, the per-batch user log call and the closing
     * resolveToString step.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container; the DTO and DAC sides use different methods.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Delegate for dacInpsdatipartIP; the same mapper type serves dacInpsdatipart in the Part13
     * view.
     */
    private final GpxInpsdatipartMapper gpxInpsdatipartMapper = Mappers.getMapper( GpxInpsdatipartMapper.class );

    @Override
    public GpxDTOInpsdatiretrPart14[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        // Null input returns null; an empty array returns a zero-length array.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart14[] gpxDTOInpsdatiretrPart14Tmp = new GpxDTOInpsdatiretrPart14[dacs.length];
        // The cache call gets the whole source batch while every slot of the target array is still
        // null.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart14Tmp, dacs );
        int i = 0;
        // Index i keeps the output aligned with the input; a null element leaves a null slot.
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart14Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart14Tmp;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart14> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The capacity is only a hint; the list grows by one add per element, adding null for a
        // null element.
        List<GpxDTOInpsdatiretrPart14> list = new ArrayList<GpxDTOInpsdatiretrPart14>( dacs.size() );
        // Invoked before the loop, with the list still empty.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart14> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart14> list = new ArrayList<GpxDTOInpsdatiretrPart14>( dacs.length );
        // Same order as the other DAC-to-DTO batches: cache call, then conversion element by
        // element.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretrPart14[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The length is taken from size(), so the loop writes each slot exactly once.
        GpxDTOInpsdatiretrPart14[] gpxDTOInpsdatiretrPart14Tmp = new GpxDTOInpsdatiretrPart14[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart14Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart14Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart14Tmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretrPart14[] dtos) throws WebException {
        // No loadUserLogCache call in this direction; null maps to null and element order is kept.
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart14 gpxDTOInpsdatiretrPart14 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart14 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretrPart14> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // A null element produces a null entry, because the single toDAC returns null for a null
        // DTO.
        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretrPart14 gpxDTOInpsdatiretrPart14 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart14 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretrPart14[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The capacity comes from the array length; entries follow array order.
        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretrPart14 gpxDTOInpsdatiretrPart14 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart14 ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretrPart14> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Slot i holds the conversion of the i-th element of the list.
        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart14 gpxDTOInpsdatiretrPart14 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart14 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretrPart14 dto, GpxDACInpsdatiretr dac) throws WebException {
        // A null dto returns null and dac is left as it is; dac is not checked and must be
        // non-null.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Because these setters come after resolveFakeProxy, DTO values overwrite whatever it set
        // on these properties.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The nested value is replaced by the delegate's result, even when the DTO's value is
        // null.
        dac.setDacInpsdatipartIP( gpxInpsdatipartMapper.toDAC( dto.getDacInpsdatipartIP() ) );

        return dac;
    }

    @Override
    public GpxDTOInpsdatiretrPart14 toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The new DTO is created first so resolveProxy can receive it; it is dropped when a target
        // is returned.
        GpxDTOInpsdatiretrPart14 gpxDTOInpsdatiretrPart14 = new GpxDTOInpsdatiretrPart14();
        GpxDTOInpsdatiretrPart14 target = (GpxDTOInpsdatiretrPart14) cdtMapper.resolveProxy( gpxDTOInpsdatiretrPart14, dac );
        // A non-null proxy target comes back with no fields copied and no resolveToString call.
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdatiretrPart14.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretrPart14.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretrPart14.setPkid( dac.getPkid() );
        // The IP value goes through the delegate's toDTO instead of being assigned directly.
        gpxDTOInpsdatiretrPart14.setDacInpsdatipartIP( gpxInpsdatipartMapper.toDTO( dac.getDacInpsdatipartIP() ) );
        // Called last, after all fields are in place on the DTO.
        CdtMapper.resolveToString( gpxDTOInpsdatiretrPart14, dac );

        return gpxDTOInpsdatiretrPart14;
    }

    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrPart14 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup keyed on the DTO rather than from a
        // constructor; the setters assume it is not null.
        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        // DTO values overwrite anything resolveFakeProxy put on these properties.
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        // The delegate's DTO-to-DAC overload mirrors the call in toDTO.
        gpxDACInpsdatiretr.setDacInpsdatipartIP( gpxInpsdatipartMapper.toDAC( dto.getDacInpsdatipartIP() ) );

        return gpxDACInpsdatiretr;
    }
}
