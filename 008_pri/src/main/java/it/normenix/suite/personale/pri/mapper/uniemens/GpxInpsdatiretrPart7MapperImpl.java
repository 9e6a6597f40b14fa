/*
 * Converts between the shared GpxDACInpsdatiretr record and GpxDTOInpsdatiretrPart7, a view that
 * carries only messages, pkid, CRUD, ImpQuotafpld, ImpLavpensrimb and arrayInpsversrecFDLP. Every
 * array and list method passes each element to the single-object toDTO or toDAC at the end of the
 * class, so those two methods, with copyFieldsFromDtoToDac, hold all the field rules. The
 * arrayInpsversrecFDLP rows go through gpxInpsversrecMapper in both directions. cdtMapper supplies
 * the proxy, lookup and user-log steps around the copying. Writing a DTO back touches only the
 * fields listed here, so the other properties of the DAC keep their values.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart7;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrPart7MapperImpl extends GpxInpsdatiretrPart7Mapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxInpsversrecMapper gpxInpsversrecMapper = Mappers.getMapper( GpxInpsversrecMapper.class );

    @Override
    public GpxDTOInpsdatiretrPart7[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The result has exactly dacs.length slots in source order, and a null element converts to
        // a null slot: three DACs with the middle one null give a three-slot array whose index 1
        // is null.
        GpxDTOInpsdatiretrPart7[] gpxDTOInpsdatiretrPart7Tmp = new GpxDTOInpsdatiretrPart7[dacs.length];
        // Called once, with the still-empty target and the whole source, before any element is
        // converted, even when the input is empty. All four DTO-direction collection methods
        // repeat this step, and none of the DAC-direction ones call it.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart7Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart7Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart7Tmp;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart7> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The size only presets capacity: the list starts empty and each add appends in iteration
        // order, so the result matches dacs in size and order.
        List<GpxDTOInpsdatiretrPart7> list = new ArrayList<GpxDTOInpsdatiretrPart7>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart7> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart7> list = new ArrayList<GpxDTOInpsdatiretrPart7>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretrPart7[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart7[] gpxDTOInpsdatiretrPart7Tmp = new GpxDTOInpsdatiretrPart7[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart7Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart7Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart7Tmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretrPart7[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No cache step runs here. Each slot is filled by the single-object toDAC, which returns
        // null for a null DTO, so null entries stay in their positions.
        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart7 gpxDTOInpsdatiretrPart7 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart7 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretrPart7> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretrPart7 gpxDTOInpsdatiretrPart7 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart7 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretrPart7[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretrPart7 gpxDTOInpsdatiretrPart7 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart7 ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretrPart7> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart7 gpxDTOInpsdatiretrPart7 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart7 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    /**
     * Writes this part's fields onto a DAC the caller already holds and returns that same
     * instance. A null dto returns null and leaves dac unchanged, so callers that chain on the
     * result must allow for null. Properties of dac other than messages, pkid, CRUD, the two Imp
     * values and arrayInpsversrecFDLP are never written.
     */
    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretrPart7 dto, GpxDACInpsdatiretr dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setImpQuotafpld( dto.getImpQuotafpld() );
        dac.setImpLavpensrimb( dto.getImpLavpensrimb() );
        dac.setArrayInpsversrecFDLP( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecFDLP() ) );

        return dac;
    }

    /**
     * A fresh DTO is offered to cdtMapper.resolveProxy first. When that call returns a non-null
     * object, that object is returned as is and none of the field copies below run.
     */
    @Override
    public GpxDTOInpsdatiretrPart7 toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart7 gpxDTOInpsdatiretrPart7 = new GpxDTOInpsdatiretrPart7();
        GpxDTOInpsdatiretrPart7 target = (GpxDTOInpsdatiretrPart7) cdtMapper.resolveProxy( gpxDTOInpsdatiretrPart7, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdatiretrPart7.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretrPart7.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretrPart7.setPkid( dac.getPkid() );
        gpxDTOInpsdatiretrPart7.setImpQuotafpld( dac.getImpQuotafpld() );
        gpxDTOInpsdatiretrPart7.setImpLavpensrimb( dac.getImpLavpensrimb() );
        gpxDTOInpsdatiretrPart7.setArrayInpsversrecFDLP( gpxInpsversrecMapper.toDTO( dac.getArrayInpsversrecFDLP() ) );
        // Called after every field is set, so it receives the finished DTO together with its
        // source DAC.
        CdtMapper.resolveToString( gpxDTOInpsdatiretrPart7, dac );

        return gpxDTOInpsdatiretrPart7;
    }

    /**
     * The DAC comes from cdtMapper.lookup rather than a constructor, and the result is cast to
     * GpxDACInpsdatiretr. The setters then overwrite only this part's fields, so the other
     * properties keep whatever lookup returned.
     */
    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrPart7 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        gpxDACInpsdatiretr.setImpQuotafpld( dto.getImpQuotafpld() );
        gpxDACInpsdatiretr.setImpLavpensrimb( dto.getImpLavpensrimb() );
        gpxDACInpsdatiretr.setArrayInpsversrecFDLP( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecFDLP() ) );

        return gpxDACInpsdatiretr;
    }
}
