/*
 * Converts GpxDACVmperiod periods to GpxDTOVmperiod and back. It is used directly and also by the
 * visit mapper for each visit's periods. The two relations, metaval and the parent visit, become
 * CdtDTOPkLite keys on the way out and are resolved by cdtMapper on the way in; this keeps the
 * parent from being mapped in full. Collection overloads check for null, size the result to the
 * input and call the single-item method on every element in order. The DTO-side overloads first
 * call cdtMapper.loadUserLogCache with the empty result and all sources.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVmperiod;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.visitMed.GpxDACVisiteMed;
import it.saga.pubblici.personale.dac.visitMed.GpxDACVmperiod;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACVmperiod and GpxDTOVmperiod. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxVmPeriodMapperImpl extends GpxVmPeriodMapper {

    /**
     * Created through MapStruct's Mappers.getMapper and shared by every method for proxies, user
     * logs and relation lookups.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOVmperiod toDTO(GpxDACVmperiod dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOVmperiod gpxDTOVmperiod = new GpxDTOVmperiod();
        // A non-null result from resolveProxy replaces the whole mapping. The new DTO is then
        // dropped and nothing below is copied.
        GpxDTOVmperiod target = cdtMapper.resolveProxy( gpxDTOVmperiod , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOVmperiod.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOVmperiod.setCRUD( dac.getCRUD() );
        gpxDTOVmperiod.setPkid( dac.getPkid() );
        gpxDTOVmperiod.setDataIns( dac.getDataIns() );
        // The insert and update user ids are turned into CdtDTOUserLog objects by the cdtMapper
        // instance.
        gpxDTOVmperiod.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOVmperiod.setDataUpd( dac.getDataUpd() );
        gpxDTOVmperiod.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOVmperiod.setCountUpd( dac.getCountUpd() );
        // Metaval and the parent visit are reduced to CdtDTOPkLite keys. As a result, a visit's
        // period list, when converted, holds only a key back to the visit.
        gpxDTOVmperiod.setMetaval( CdtMapper.toCdtDTOPkLite( dac.getMetaval() ) );
        gpxDTOVmperiod.setVisiteMed( CdtMapper.toCdtDTOPkLite( dac.getVisiteMed() ) );
        // The periodicity code, the standard and partial month counts, and the age-class string
        // are copied without conversion.
        gpxDTOVmperiod.setCodPeriodicita( dac.getCodPeriodicita() );
        gpxDTOVmperiod.setQtaMesiStd( dac.getQtaMesiStd() );
        gpxDTOVmperiod.setQtaMesiParz( dac.getQtaMesiParz() );
        gpxDTOVmperiod.setClassiEtaString( dac.getClassiEtaString() );

        return gpxDTOVmperiod;
    }

    @Override
    public GpxDTOVmperiod[] toDTO(GpxDACVmperiod[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOVmperiod[] gpxDTOVmperiodTmp = new GpxDTOVmperiod[ dac.length ];
        // Called once with the empty array and every period before any is converted. When called
        // from the visit mapper, this happens once per visit.
        cdtMapper.loadUserLogCache( gpxDTOVmperiodTmp , dac );

        // i marks the next slot. Periods [p1, null, p3] give [P1, null, P3].
        int i = 0;
        for ( GpxDACVmperiod gpxDACVmperiod : dac ) {
            gpxDTOVmperiodTmp[ i ] = toDTO( gpxDACVmperiod );
            i++;
        }

        return gpxDTOVmperiodTmp;
    }

    @Override
    public List<GpxDTOVmperiod> toDTO(List<GpxDACVmperiod> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOVmperiod> list = new ArrayList<GpxDTOVmperiod>( dac.size() );
        // Same preload-then-map order as the array overload; add keeps the source order.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACVmperiod gpxDACVmperiod : dac ) {
            list.add( toDTO( gpxDACVmperiod ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOVmperiod> toDTOList(GpxDACVmperiod[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOVmperiod> list = new ArrayList<GpxDTOVmperiod>( dac.length );
        // Array input, list output. The preload comes first, and the capacity is the array length.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACVmperiod gpxDACVmperiod : dac ) {
            list.add( toDTO( gpxDACVmperiod ) );
        }

        return list;
    }

    @Override
    public GpxDTOVmperiod[] toDTOArray(List<GpxDACVmperiod> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOVmperiod[] gpxDTOVmperiodTmp = new GpxDTOVmperiod[ dac.size() ];
        // The array length is fixed from dac.size(), and i follows the list's iteration order.
        cdtMapper.loadUserLogCache( gpxDTOVmperiodTmp , dac );

        int i = 0;
        for ( GpxDACVmperiod gpxDACVmperiod : dac ) {
            gpxDTOVmperiodTmp[ i ] = toDTO( gpxDACVmperiod );
            i++;
        }

        return gpxDTOVmperiodTmp;
    }

    @Override
    public GpxDACVmperiod toDAC(GpxDTOVmperiod dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Building a DAC has no proxy check and no user-log preload. References are resolved by
        // cdtMapper.resolve with the target DAC class.
        GpxDACVmperiod gpxDACVmperiod = new GpxDACVmperiod();

        gpxDACVmperiod.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACVmperiod.setPkid( dto.getPkid() );
        gpxDACVmperiod.setCRUD( dto.getCRUD() );
        gpxDACVmperiod.setDataIns( dto.getDataIns() );
        gpxDACVmperiod.setDataUpd( dto.getDataUpd() );
        gpxDACVmperiod.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACVmperiod.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACVmperiod.setCountUpd( dto.getCountUpd() );
        // Metaval is rebuilt as a GpxDACMetaval from the DTO's reference.
        gpxDACVmperiod.setMetaval( cdtMapper.resolve( dto.getMetaval(), GpxDACMetaval.class ) );
        // The parent is resolved as a GpxDACVisiteMed from the period's own reference. When the
        // visit mapper builds a visit, the visit's periods therefore point at whatever this call
        // yields, not at the visit being built.
        gpxDACVmperiod.setVisiteMed( cdtMapper.resolve( dto.getVisiteMed(), GpxDACVisiteMed.class ) );
        gpxDACVmperiod.setCodPeriodicita( dto.getCodPeriodicita() );
        gpxDACVmperiod.setQtaMesiStd( dto.getQtaMesiStd() );
        gpxDACVmperiod.setQtaMesiParz( dto.getQtaMesiParz() );
        // The remaining values are copied unchanged, and the new DAC is returned.
        gpxDACVmperiod.setClassiEtaString( dto.getClassiEtaString() );

        return gpxDACVmperiod;
    }

    @Override
    public GpxDACVmperiod[] toDAC(GpxDTOVmperiod[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Null DTO entries stay null at the same index.
        GpxDACVmperiod[] gpxDACVmperiodTmp = new GpxDACVmperiod[ dto.length ];

        int i = 0;
        for ( GpxDTOVmperiod gpxDTOVmperiod : dto ) {
            gpxDACVmperiodTmp[ i ] = toDAC( gpxDTOVmperiod );
            i++;
        }

        return gpxDACVmperiodTmp;
    }

    @Override
    public List<GpxDACVmperiod> toDAC(List<GpxDTOVmperiod> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Capacity matches the input; elements are converted and appended in order.
        List<GpxDACVmperiod> list = new ArrayList<GpxDACVmperiod>( dto.size() );
        for ( GpxDTOVmperiod gpxDTOVmperiod : dto ) {
            list.add( toDAC( gpxDTOVmperiod ) );
        }

        return list;
    }

    @Override
    public List<GpxDACVmperiod> toDACList(GpxDTOVmperiod[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Each array element is converted through the single-item toDAC into a list of equal
        // length.
        List<GpxDACVmperiod> list = new ArrayList<GpxDACVmperiod>( dto.length );
        for ( GpxDTOVmperiod gpxDTOVmperiod : dto ) {
            list.add( toDAC( gpxDTOVmperiod ) );
        }

        return list;
    }

    @Override
    public GpxDACVmperiod[] toDACArray(List<GpxDTOVmperiod> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The length is taken from dto.size() before the loop writes each slot.
        GpxDACVmperiod[] gpxDACVmperiodTmp = new GpxDACVmperiod[ dto.size() ];

        int i = 0;
        for ( GpxDTOVmperiod gpxDTOVmperiod : dto ) {
            gpxDACVmperiodTmp[ i ] = toDAC( gpxDTOVmperiod );
            i++;
        }

        return gpxDACVmperiodTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACVmperiod copyFieldsFromDtoToDac(GpxDTOVmperiod dto , GpxDACVmperiod dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A non-null dto needs a non-null dac, or this first setter throws. Every listed field is
        // overwritten, including the metaval and parent-visit references, which are resolved again
        // rather than kept from dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setMetaval( cdtMapper.resolve( dto.getMetaval(), GpxDACMetaval.class ) );
        dac.setVisiteMed( cdtMapper.resolve( dto.getVisiteMed(), GpxDACVisiteMed.class ) );
        dac.setCodPeriodicita( dto.getCodPeriodicita() );
        dac.setQtaMesiStd( dto.getQtaMesiStd() );
        dac.setQtaMesiParz( dto.getQtaMesiParz() );
        dac.setClassiEtaString( dto.getClassiEtaString() );

        return dac;
    }
}

