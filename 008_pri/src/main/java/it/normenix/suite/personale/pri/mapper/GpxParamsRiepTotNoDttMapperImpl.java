/*
 * Converts report parameters between the GpxDACParamsRiepTotNoDtt and GpxDTOParamsRiepTotNoDtt
 * forms, in both directions, one object at a time or as arrays and lists. Every array and list
 * overload checks its input for null and then passes each element to the single-object toDTO or
 * toDAC, so the field rules live in those two methods and in copyFieldsFromDtoToDac. Message
 * containers and the TpRLav and TpMetaFiltro values go to separate helper mappers held in fields.
 * toDTO and toDAC copy the other list fields into fresh ArrayLists and assign the remaining fields
 * directly. Both single-object paths also call a CdtMapper: proxy resolution or lookup comes
 * before the field copies, and resolveToString runs after them on the DTO path.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxMetavalMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTprlavMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.wrapper.GpxDACParamsRiepTotNoDtt;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Every method here returns null for a null top-level input instead of throwing. The only instance
 * state is the four final helper mappers below.
 */
public class GpxParamsRiepTotNoDttMapperImpl extends GpxParamsRiepTotNoDttMapper {

    /**
     * Helper mappers come from MapStruct's Mappers factory when this mapper is constructed and are
     * only read afterwards. They cover the CdtMapper proxy and lookup steps, message containers,
     * the TpRLav values and the TpMetaFiltro values, in that order.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxTprlavMapper gpxTprlavMapper = Mappers.getMapper( GpxTprlavMapper.class );
    private final GpxMetavalMapper gpxMetavalMapper = Mappers.getMapper( GpxMetavalMapper.class );

    /**
     * Builds a DTO from one DAC, and a null input gives null. A fresh DTO is created first and
     * passed to resolveProxy together with the source. If that call returns a non-null object,
     * that object is the result, none of the field copying below runs, and the fresh DTO is
     * dropped.
     */
    @Override
    public GpxDTOParamsRiepTotNoDtt toDTO(GpxDACParamsRiepTotNoDtt paramsRiepTotNoDtt) throws WebException {
        if ( paramsRiepTotNoDtt == null ) {
            return null;
        }

        GpxDTOParamsRiepTotNoDtt    gpxDTOParamsRiepTotNoDtt = new GpxDTOParamsRiepTotNoDtt();
        GpxDTOParamsRiepTotNoDtt result = cdtMapper.resolveProxy(gpxDTOParamsRiepTotNoDtt, paramsRiepTotNoDtt);
        if ( result != null ){
            return result;
        }

        gpxDTOParamsRiepTotNoDtt.setMessages( msgMessagesMapper.toMsgDTOContainer( paramsRiepTotNoDtt.getMessages() ) );
        gpxDTOParamsRiepTotNoDtt.setCRUD( paramsRiepTotNoDtt.getCRUD() );
        gpxDTOParamsRiepTotNoDtt.setPkid( paramsRiepTotNoDtt.getPkid() );
        gpxDTOParamsRiepTotNoDtt.setTipoRiep( paramsRiepTotNoDtt.getTipoRiep() );
        // Each list field is copied into a new ArrayList. Adding to or removing from the DTO's
        // list leaves the DAC's list as it was, but the elements are the same objects. A null list
        // stays null and does not become empty, so readers of the DTO still need a null check.
        List<Long> lstElabTree = paramsRiepTotNoDtt.getLstElabTree();
        if ( lstElabTree != null ) {
            gpxDTOParamsRiepTotNoDtt.setLstElabTree( new ArrayList<Long>( lstElabTree ) );
        }
        else {
            gpxDTOParamsRiepTotNoDtt.setLstElabTree( null );
        }
        List<Object> lstGrpPaga = paramsRiepTotNoDtt.getLstGrpPaga();
        if ( lstGrpPaga != null ) {
            gpxDTOParamsRiepTotNoDtt.setLstGrpPaga( new ArrayList<Object>( lstGrpPaga ) );
        }
        else {
            gpxDTOParamsRiepTotNoDtt.setLstGrpPaga( null );
        }
        List<Object> lstEnteContr = paramsRiepTotNoDtt.getLstEnteContr();
        if ( lstEnteContr != null ) {
            gpxDTOParamsRiepTotNoDtt.setLstEnteContr( new ArrayList<Object>( lstEnteContr ) );
        }
        else {
            gpxDTOParamsRiepTotNoDtt.setLstEnteContr( null );
        }
        // Unlike the other lists, TpRLav and TpMetaFiltro are not wrapped in a new ArrayList here.
        // Their dedicated mappers convert them, and whatever those mappers return is stored as is.
        gpxDTOParamsRiepTotNoDtt.setTpRLav( gpxTprlavMapper.toDTO( paramsRiepTotNoDtt.getTpRLav() ) );
        gpxDTOParamsRiepTotNoDtt.setTpMetaFiltro( gpxMetavalMapper.toDTO( paramsRiepTotNoDtt.getTpMetaFiltro() ) );
        // The remaining fields are assigned directly. If a value here is a mutable object, the DAC
        // and the DTO share that same instance.
        gpxDTOParamsRiepTotNoDtt.setTpDip( paramsRiepTotNoDtt.getTpDip() );
        gpxDTOParamsRiepTotNoDtt.setTpRL( paramsRiepTotNoDtt.getTpRL() );
        List<String> desValLst = paramsRiepTotNoDtt.getDesValLst();
        if ( desValLst != null ) {
            gpxDTOParamsRiepTotNoDtt.setDesValLst( new ArrayList<String>( desValLst ) );
        }
        else {
            gpxDTOParamsRiepTotNoDtt.setDesValLst( null );
        }
        gpxDTOParamsRiepTotNoDtt.setEdtValMeta( paramsRiepTotNoDtt.getEdtValMeta() );
        gpxDTOParamsRiepTotNoDtt.setTypeTot( paramsRiepTotNoDtt.getTypeTot() );
        List<Object> queryIn = paramsRiepTotNoDtt.getQueryIn();
        if ( queryIn != null ) {
            gpxDTOParamsRiepTotNoDtt.setQueryIn( new ArrayList<Object>( queryIn ) );
        }
        else {
            gpxDTOParamsRiepTotNoDtt.setQueryIn( null );
        }
        List<String> sdesElab = paramsRiepTotNoDtt.getSdesElab();
        if ( sdesElab != null ) {
            gpxDTOParamsRiepTotNoDtt.setSdesElab( new ArrayList<String>( sdesElab ) );
        }
        else {
            gpxDTOParamsRiepTotNoDtt.setSdesElab( null );
        }
        gpxDTOParamsRiepTotNoDtt.setTypeLoad( paramsRiepTotNoDtt.getTypeLoad() );
        gpxDTOParamsRiepTotNoDtt.setIdGrppers( paramsRiepTotNoDtt.getIdGrppers() );
        gpxDTOParamsRiepTotNoDtt.setIdEnteaz( paramsRiepTotNoDtt.getIdEnteaz() );
        List<Long> cedPkidLst = paramsRiepTotNoDtt.getCedPkidLst();
        if ( cedPkidLst != null ) {
            gpxDTOParamsRiepTotNoDtt.setCedPkidLst( new ArrayList<Long>( cedPkidLst ) );
        }
        else {
            gpxDTOParamsRiepTotNoDtt.setCedPkidLst( null );
        }
        gpxDTOParamsRiepTotNoDtt.setOnlyRefresh( paramsRiepTotNoDtt.getOnlyRefresh() );
        gpxDTOParamsRiepTotNoDtt.setCodEnte( paramsRiepTotNoDtt.getCodEnte() );
        gpxDTOParamsRiepTotNoDtt.setIdContratto( paramsRiepTotNoDtt.getIdContratto() );
        gpxDTOParamsRiepTotNoDtt.setIdGruppoPaga( paramsRiepTotNoDtt.getIdGruppoPaga() );
        gpxDTOParamsRiepTotNoDtt.setIdGruppiPersone( paramsRiepTotNoDtt.getIdGruppiPersone() );
        gpxDTOParamsRiepTotNoDtt.setIdentificativo( paramsRiepTotNoDtt.getIdentificativo() );
        gpxDTOParamsRiepTotNoDtt.setMatricola( paramsRiepTotNoDtt.getMatricola() );
        gpxDTOParamsRiepTotNoDtt.setCognome( paramsRiepTotNoDtt.getCognome() );
        gpxDTOParamsRiepTotNoDtt.setNome( paramsRiepTotNoDtt.getNome() );
        gpxDTOParamsRiepTotNoDtt.setCodFiscale( paramsRiepTotNoDtt.getCodFiscale() );
        gpxDTOParamsRiepTotNoDtt.setIsVoxcom( paramsRiepTotNoDtt.getIsVoxcom() );
        gpxDTOParamsRiepTotNoDtt.setIsPerfixcom( paramsRiepTotNoDtt.getIsPerfixcom() );
        gpxDTOParamsRiepTotNoDtt.setResult( paramsRiepTotNoDtt.getResult() );
        List<String> gridToExport = paramsRiepTotNoDtt.getGridToExport();
        if ( gridToExport != null ) {
            gpxDTOParamsRiepTotNoDtt.setGridToExport( new ArrayList<String>( gridToExport ) );
        }
        else {
            gpxDTOParamsRiepTotNoDtt.setGridToExport( null );
        }
        gpxDTOParamsRiepTotNoDtt.setTypeRiep( paramsRiepTotNoDtt.getTypeRiep() );

        // This runs only after every field is set, so it sees the fully populated DTO next to its
        // source. It is called statically on CdtMapper rather than through the cdtMapper field,
        // and any return value is ignored. toDAC makes no matching call.
        CdtMapper.resolveToString(gpxDTOParamsRiepTotNoDtt, paramsRiepTotNoDtt);

        return gpxDTOParamsRiepTotNoDtt;
    }

    /**
     * Maps an array element by element through the single-object toDTO and keeps the length and
     * order. A null element becomes a null slot, because the single-object method returns null for
     * it, and an empty array gives an empty array. Example: an input of three entries with a null
     * in the middle yields three slots with null in the middle.
     */
    @Override
    public GpxDTOParamsRiepTotNoDtt[] toDTO(GpxDACParamsRiepTotNoDtt[] paramsRiepTotNoDtt) throws WebException {
        if ( paramsRiepTotNoDtt == null ) {
            return null;
        }

        GpxDTOParamsRiepTotNoDtt[] gpxDTOParamsRiepTotNoDtt = new GpxDTOParamsRiepTotNoDtt[paramsRiepTotNoDtt.length];

        // The enhanced for loop has no index of its own, so i tracks the next slot to fill.
        int i = 0;
        for ( GpxDACParamsRiepTotNoDtt paramsRiepTotNoDtt1 : paramsRiepTotNoDtt ) {
            GpxDTOParamsRiepTotNoDtt item = toDTO( paramsRiepTotNoDtt1 );
            gpxDTOParamsRiepTotNoDtt[i] = item;
            i++;
        }

        return gpxDTOParamsRiepTotNoDtt;
    }

    /**
     * Applies the same element rule to a list. The result is a new ArrayList sized to the input,
     * filled in iteration order, with null entries kept as null.
     */
    @Override
    public List<GpxDTOParamsRiepTotNoDtt> toDTO(List<GpxDACParamsRiepTotNoDtt> paramsRiepTotNoDtt)
            throws WebException {
        if ( paramsRiepTotNoDtt == null ) {
            return null;
        }

        List<GpxDTOParamsRiepTotNoDtt> list = new ArrayList<GpxDTOParamsRiepTotNoDtt>( paramsRiepTotNoDtt.size() );
        for ( GpxDACParamsRiepTotNoDtt paramsRiepTotNoDtt1 : paramsRiepTotNoDtt ) {
            list.add( toDTO( paramsRiepTotNoDtt1 ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list. The list is sized to the array length and filled in order
     * through the single-object toDTO, and null slots become null entries.
     */
    @Override
    public List<GpxDTOParamsRiepTotNoDtt> toDTOList(GpxDACParamsRiepTotNoDtt[] paramsRiepTotNoDtt)
            throws WebException {
        if ( paramsRiepTotNoDtt == null ) {
            return null;
        }

        List<GpxDTOParamsRiepTotNoDtt> list = new ArrayList<GpxDTOParamsRiepTotNoDtt>( paramsRiepTotNoDtt.length );
        for ( GpxDACParamsRiepTotNoDtt paramsRiepTotNoDtt1 : paramsRiepTotNoDtt ) {
            list.add( toDTO( paramsRiepTotNoDtt1 ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array. The array is sized from size() before the loop, so the
     * list must keep the same size while this runs.
     */
    @Override
    public GpxDTOParamsRiepTotNoDtt[] toDTOArray(List<GpxDACParamsRiepTotNoDtt> paramsRiepTotNoDtt)
            throws WebException {
        if ( paramsRiepTotNoDtt == null ) {
            return null;
        }

        GpxDTOParamsRiepTotNoDtt[] gpxDTOParamsRiepTotNoDtt = new GpxDTOParamsRiepTotNoDtt[paramsRiepTotNoDtt.size()];

        int i = 0;
        for ( GpxDACParamsRiepTotNoDtt paramsRiepTotNoDtt1 : paramsRiepTotNoDtt ) {
            GpxDTOParamsRiepTotNoDtt item = toDTO( paramsRiepTotNoDtt1 );
            gpxDTOParamsRiepTotNoDtt[i] = item;
            i++;
        }

        return gpxDTOParamsRiepTotNoDtt;
    }

    /**
     * Builds a DAC from one DTO, but does not create it here: cdtMapper.lookup supplies the target
     * from the DTO and the requested class. That object must be non-null, because its setters are
     * called right away. Unlike toDTO, nothing after these calls returns early, and the looked-up
     * object itself is filled and returned.
     */
    @Override
    public GpxDACParamsRiepTotNoDtt toDAC(GpxDTOParamsRiepTotNoDtt paramsRiepTotNoDtt) throws WebException {
        if ( paramsRiepTotNoDtt == null ) {
            return null;
        }

        GpxDACParamsRiepTotNoDtt    gpxDACParamsRiepTotNoDtt = cdtMapper.lookup(paramsRiepTotNoDtt, GpxDACParamsRiepTotNoDtt.class);
        // This runs before the setters below, so for any field that both touch, the explicit copy
        // below is the value that remains.
        cdtMapper.resolveFakeProxy(paramsRiepTotNoDtt, gpxDACParamsRiepTotNoDtt);

        gpxDACParamsRiepTotNoDtt.setMessages( msgMessagesMapper.toMsgDacContainer( paramsRiepTotNoDtt.getMessages() ) );
        gpxDACParamsRiepTotNoDtt.setPkid( paramsRiepTotNoDtt.getPkid() );
        gpxDACParamsRiepTotNoDtt.setCRUD( paramsRiepTotNoDtt.getCRUD() );
        gpxDACParamsRiepTotNoDtt.setTipoRiep( paramsRiepTotNoDtt.getTipoRiep() );
        // As in toDTO, each list gets a new ArrayList with the same elements. A null source list
        // sets the DAC field to null and replaces any list the looked-up object already held.
        List<Long> lstElabTree = paramsRiepTotNoDtt.getLstElabTree();
        if ( lstElabTree != null ) {
            gpxDACParamsRiepTotNoDtt.setLstElabTree( new ArrayList<Long>( lstElabTree ) );
        }
        else {
            gpxDACParamsRiepTotNoDtt.setLstElabTree( null );
        }
        List<Object> lstGrpPaga = paramsRiepTotNoDtt.getLstGrpPaga();
        if ( lstGrpPaga != null ) {
            gpxDACParamsRiepTotNoDtt.setLstGrpPaga( new ArrayList<Object>( lstGrpPaga ) );
        }
        else {
            gpxDACParamsRiepTotNoDtt.setLstGrpPaga( null );
        }
        List<Object> lstEnteContr = paramsRiepTotNoDtt.getLstEnteContr();
        if ( lstEnteContr != null ) {
            gpxDACParamsRiepTotNoDtt.setLstEnteContr( new ArrayList<Object>( lstEnteContr ) );
        }
        else {
            gpxDACParamsRiepTotNoDtt.setLstEnteContr( null );
        }
        // The converted lists from the dedicated mappers are stored without a further copy.
        gpxDACParamsRiepTotNoDtt.setTpRLav( gpxTprlavMapper.toDAC( paramsRiepTotNoDtt.getTpRLav() ) );
        gpxDACParamsRiepTotNoDtt.setTpMetaFiltro( gpxMetavalMapper.toDAC( paramsRiepTotNoDtt.getTpMetaFiltro() ) );
        // The remaining fields overwrite the looked-up object's values unconditionally, null
        // included.
        gpxDACParamsRiepTotNoDtt.setTpDip( paramsRiepTotNoDtt.getTpDip() );
        gpxDACParamsRiepTotNoDtt.setTpRL( paramsRiepTotNoDtt.getTpRL() );
        List<String> desValLst = paramsRiepTotNoDtt.getDesValLst();
        if ( desValLst != null ) {
            gpxDACParamsRiepTotNoDtt.setDesValLst( new ArrayList<String>( desValLst ) );
        }
        else {
            gpxDACParamsRiepTotNoDtt.setDesValLst( null );
        }
        gpxDACParamsRiepTotNoDtt.setEdtValMeta( paramsRiepTotNoDtt.getEdtValMeta() );
        gpxDACParamsRiepTotNoDtt.setTypeTot( paramsRiepTotNoDtt.getTypeTot() );
        List<Object> queryIn = paramsRiepTotNoDtt.getQueryIn();
        if ( queryIn != null ) {
            gpxDACParamsRiepTotNoDtt.setQueryIn( new ArrayList<Object>( queryIn ) );
        }
        else {
            gpxDACParamsRiepTotNoDtt.setQueryIn( null );
        }
        List<String> sdesElab = paramsRiepTotNoDtt.getSdesElab();
        if ( sdesElab != null ) {
            gpxDACParamsRiepTotNoDtt.setSdesElab( new ArrayList<String>( sdesElab ) );
        }
        else {
            gpxDACParamsRiepTotNoDtt.setSdesElab( null );
        }
        gpxDACParamsRiepTotNoDtt.setTypeLoad( paramsRiepTotNoDtt.getTypeLoad() );
        gpxDACParamsRiepTotNoDtt.setIdGrppers( paramsRiepTotNoDtt.getIdGrppers() );
        gpxDACParamsRiepTotNoDtt.setIdEnteaz( paramsRiepTotNoDtt.getIdEnteaz() );
        List<Long> cedPkidLst = paramsRiepTotNoDtt.getCedPkidLst();
        if ( cedPkidLst != null ) {
            gpxDACParamsRiepTotNoDtt.setCedPkidLst( new ArrayList<Long>( cedPkidLst ) );
        }
        else {
            gpxDACParamsRiepTotNoDtt.setCedPkidLst( null );
        }
        gpxDACParamsRiepTotNoDtt.setOnlyRefresh( paramsRiepTotNoDtt.getOnlyRefresh() );
        gpxDACParamsRiepTotNoDtt.setCodEnte( paramsRiepTotNoDtt.getCodEnte() );
        gpxDACParamsRiepTotNoDtt.setIdContratto( paramsRiepTotNoDtt.getIdContratto() );
        gpxDACParamsRiepTotNoDtt.setIdGruppoPaga( paramsRiepTotNoDtt.getIdGruppoPaga() );
        gpxDACParamsRiepTotNoDtt.setIdGruppiPersone( paramsRiepTotNoDtt.getIdGruppiPersone() );
        gpxDACParamsRiepTotNoDtt.setIdentificativo( paramsRiepTotNoDtt.getIdentificativo() );
        gpxDACParamsRiepTotNoDtt.setMatricola( paramsRiepTotNoDtt.getMatricola() );
        gpxDACParamsRiepTotNoDtt.setCognome( paramsRiepTotNoDtt.getCognome() );
        gpxDACParamsRiepTotNoDtt.setNome( paramsRiepTotNoDtt.getNome() );
        gpxDACParamsRiepTotNoDtt.setCodFiscale( paramsRiepTotNoDtt.getCodFiscale() );
        gpxDACParamsRiepTotNoDtt.setIsVoxcom( paramsRiepTotNoDtt.getIsVoxcom() );
        gpxDACParamsRiepTotNoDtt.setIsPerfixcom( paramsRiepTotNoDtt.getIsPerfixcom() );
        gpxDACParamsRiepTotNoDtt.setResult( paramsRiepTotNoDtt.getResult() );
        List<String> gridToExport = paramsRiepTotNoDtt.getGridToExport();
        if ( gridToExport != null ) {
            gpxDACParamsRiepTotNoDtt.setGridToExport( new ArrayList<String>( gridToExport ) );
        }
        else {
            gpxDACParamsRiepTotNoDtt.setGridToExport( null );
        }
        gpxDACParamsRiepTotNoDtt.setTypeRiep( paramsRiepTotNoDtt.getTypeRiep() );


        // The DAC is returned just as filled, with no resolveToString step after the copies.
        return gpxDACParamsRiepTotNoDtt;
    }

    /**
     * Converts an array of DTOs to an array of DACs, index by index, through the single-object
     * toDAC. Each element goes through its own lookup, and null elements give null slots.
     */
    @Override
    public GpxDACParamsRiepTotNoDtt[] toDAC(GpxDTOParamsRiepTotNoDtt[] paramsRiepTotNoDtt) throws WebException {
        if ( paramsRiepTotNoDtt == null ) {
            return null;
        }

        GpxDACParamsRiepTotNoDtt[] gpxDACParamsRiepTotNoDtt = new GpxDACParamsRiepTotNoDtt[paramsRiepTotNoDtt.length];

        int i = 0;
        for ( GpxDTOParamsRiepTotNoDtt paramsRiepTotNoDtt1 : paramsRiepTotNoDtt ) {
            GpxDACParamsRiepTotNoDtt item = toDAC( paramsRiepTotNoDtt1 );
            gpxDACParamsRiepTotNoDtt[i] = item;
            i++;
        }

        return gpxDACParamsRiepTotNoDtt;
    }

    /**
     * Converts a list the same way, into a new ArrayList sized to the input and kept in the same
     * order.
     */
    @Override
    public List<GpxDACParamsRiepTotNoDtt> toDAC(List<GpxDTOParamsRiepTotNoDtt> paramsRiepTotNoDtt)
            throws WebException {
        if ( paramsRiepTotNoDtt == null ) {
            return null;
        }

        List<GpxDACParamsRiepTotNoDtt> list = new ArrayList<GpxDACParamsRiepTotNoDtt>( paramsRiepTotNoDtt.size() );
        for ( GpxDTOParamsRiepTotNoDtt paramsRiepTotNoDtt1 : paramsRiepTotNoDtt ) {
            list.add( toDAC( paramsRiepTotNoDtt1 ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, sized to the array length, with one toDAC call per slot
     * in order.
     */
    @Override
    public List<GpxDACParamsRiepTotNoDtt> toDACList(GpxDTOParamsRiepTotNoDtt[] paramsRiepTotNoDtt)
            throws WebException {
        if ( paramsRiepTotNoDtt == null ) {
            return null;
        }

        List<GpxDACParamsRiepTotNoDtt> list = new ArrayList<GpxDACParamsRiepTotNoDtt>( paramsRiepTotNoDtt.length );
        for ( GpxDTOParamsRiepTotNoDtt paramsRiepTotNoDtt1 : paramsRiepTotNoDtt ) {
            list.add( toDAC( paramsRiepTotNoDtt1 ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array sized from size() before the loop, so the list must not
     * change size during the call. A null entry gives a null slot.
     */
    @Override
    public GpxDACParamsRiepTotNoDtt[] toDACArray(List<GpxDTOParamsRiepTotNoDtt> paramsRiepTotNoDtt)
            throws WebException {
        if ( paramsRiepTotNoDtt == null ) {
            return null;
        }

        GpxDACParamsRiepTotNoDtt[] gpxDACParamsRiepTotNoDtt = new GpxDACParamsRiepTotNoDtt[paramsRiepTotNoDtt.size()];

        int i = 0;
        for ( GpxDTOParamsRiepTotNoDtt paramsRiepTotNoDtt1 : paramsRiepTotNoDtt ) {
            GpxDACParamsRiepTotNoDtt item = toDAC( paramsRiepTotNoDtt1 );
            gpxDACParamsRiepTotNoDtt[i] = item;
            i++;
        }

        return gpxDACParamsRiepTotNoDtt;
    }

    /**
     * Copies a DTO into a DAC that the caller supplies, and returns that same target. With a null
     * source, target is left untouched and null is returned. target itself must be non-null, since
     * its getters and setters are called without a check. Unlike toDAC, list fields reuse existing
     * target lists where possible.
     */
    @Override
    public GpxDACParamsRiepTotNoDtt copyFieldsFromDtoToDac(GpxDTOParamsRiepTotNoDtt source,
            GpxDACParamsRiepTotNoDtt target) throws WebException {
        if ( source == null ) {
            return null;
        }

        // This is applied before the field copies, so those copies win over anything this call
        // sets in the same fields.
        cdtMapper.resolveFakeProxy(source, target);

        target.setMessages( msgMessagesMapper.toMsgDacContainer( source.getMessages() ) );
        target.setPkid( source.getPkid() );
        target.setCRUD( source.getCRUD() );
        target.setTipoRiep( source.getTipoRiep() );
        // Each list field follows four cases. If both the target and source lists are present, the
        // target's existing list is cleared and refilled, so it keeps its identity and anyone
        // holding it sees the new contents. If the target list is present and the source is null,
        // the field is set to null. If the target is null and the source is present, a new
        // ArrayList copy is set. If both are null, the field is left alone. Example: a target list
        // [1, 2, 3] and a source [7] leave the same target list holding [7].
        if ( target.getLstElabTree() != null ) {
            List<Long> lstElabTree = source.getLstElabTree();
            if ( lstElabTree != null ) {
                target.getLstElabTree().clear();
                target.getLstElabTree().addAll( lstElabTree );
            }
            else {
                target.setLstElabTree( null );
            }
        }
        else {
            List<Long> lstElabTree = source.getLstElabTree();
            if ( lstElabTree != null ) {
                target.setLstElabTree( new ArrayList<Long>( lstElabTree ) );
            }
        }
        if ( target.getLstGrpPaga() != null ) {
            List<Object> lstGrpPaga = source.getLstGrpPaga();
            if ( lstGrpPaga != null ) {
                target.getLstGrpPaga().clear();
                target.getLstGrpPaga().addAll( lstGrpPaga );
            }
            else {
                target.setLstGrpPaga( null );
            }
        }
        else {
            List<Object> lstGrpPaga = source.getLstGrpPaga();
            if ( lstGrpPaga != null ) {
                target.setLstGrpPaga( new ArrayList<Object>( lstGrpPaga ) );
            }
        }
        if ( target.getLstEnteContr() != null ) {
            List<Object> lstEnteContr = source.getLstEnteContr();
            if ( lstEnteContr != null ) {
                target.getLstEnteContr().clear();
                target.getLstEnteContr().addAll( lstEnteContr );
            }
            else {
                target.setLstEnteContr( null );
            }
        }
        else {
            List<Object> lstEnteContr = source.getLstEnteContr();
            if ( lstEnteContr != null ) {
                target.setLstEnteContr( new ArrayList<Object>( lstEnteContr ) );
            }
        }
        // TpRLav uses the same four cases, applied to the list returned by gpxTprlavMapper.toDAC
        // rather than the raw source value. That list is computed in either branch. When the
        // target field is null, the returned list is stored directly, not copied.
        if ( target.getTpRLav() != null ) {
            List<GpxDACTprlav> list = gpxTprlavMapper.toDAC( source.getTpRLav() );
            if ( list != null ) {
                target.getTpRLav().clear();
                target.getTpRLav().addAll( list );
            }
            else {
                target.setTpRLav( null );
            }
        }
        else {
            List<GpxDACTprlav> list = gpxTprlavMapper.toDAC( source.getTpRLav() );
            if ( list != null ) {
                target.setTpRLav( list );
            }
        }
        // TpMetaFiltro mirrors TpRLav through gpxMetavalMapper. A null result from that mapper
        // sets an existing target list to null.
        if ( target.getTpMetaFiltro() != null ) {
            List<GpxDACMetaval> list_ = gpxMetavalMapper.toDAC( source.getTpMetaFiltro() );
            if ( list_ != null ) {
                target.getTpMetaFiltro().clear();
                target.getTpMetaFiltro().addAll( list_ );
            }
            else {
                target.setTpMetaFiltro( null );
            }
        }
        else {
            List<GpxDACMetaval> list_ = gpxMetavalMapper.toDAC( source.getTpMetaFiltro() );
            if ( list_ != null ) {
                target.setTpMetaFiltro( list_ );
            }
        }
        // The non-list fields are overwritten unconditionally. As with the plain list fields, a
        // null in the source clears the matching target value instead of keeping it.
        target.setTpDip( source.getTpDip() );
        target.setTpRL( source.getTpRL() );
        if ( target.getDesValLst() != null ) {
            List<String> desValLst = source.getDesValLst();
            if ( desValLst != null ) {
                target.getDesValLst().clear();
                target.getDesValLst().addAll( desValLst );
            }
            else {
                target.setDesValLst( null );
            }
        }
        else {
            List<String> desValLst = source.getDesValLst();
            if ( desValLst != null ) {
                target.setDesValLst( new ArrayList<String>( desValLst ) );
            }
        }
        target.setEdtValMeta( source.getEdtValMeta() );
        target.setTypeTot( source.getTypeTot() );
        if ( target.getQueryIn() != null ) {
            List<Object> queryIn = source.getQueryIn();
            if ( queryIn != null ) {
                target.getQueryIn().clear();
                target.getQueryIn().addAll( queryIn );
            }
            else {
                target.setQueryIn( null );
            }
        }
        else {
            List<Object> queryIn = source.getQueryIn();
            if ( queryIn != null ) {
                target.setQueryIn( new ArrayList<Object>( queryIn ) );
            }
        }
        if ( target.getSdesElab() != null ) {
            List<String> sdesElab = source.getSdesElab();
            if ( sdesElab != null ) {
                target.getSdesElab().clear();
                target.getSdesElab().addAll( sdesElab );
            }
            else {
                target.setSdesElab( null );
            }
        }
        else {
            List<String> sdesElab = source.getSdesElab();
            if ( sdesElab != null ) {
                target.setSdesElab( new ArrayList<String>( sdesElab ) );
            }
        }
        target.setTypeLoad( source.getTypeLoad() );
        target.setIdGrppers( source.getIdGrppers() );
        target.setIdEnteaz( source.getIdEnteaz() );
        if ( target.getCedPkidLst() != null ) {
            List<Long> cedPkidLst = source.getCedPkidLst();
            if ( cedPkidLst != null ) {
                target.getCedPkidLst().clear();
                target.getCedPkidLst().addAll( cedPkidLst );
            }
            else {
                target.setCedPkidLst( null );
            }
        }
        else {
            List<Long> cedPkidLst = source.getCedPkidLst();
            if ( cedPkidLst != null ) {
                target.setCedPkidLst( new ArrayList<Long>( cedPkidLst ) );
            }
        }
        target.setOnlyRefresh( source.getOnlyRefresh() );
        target.setCodEnte( source.getCodEnte() );
        target.setIdContratto( source.getIdContratto() );
        target.setIdGruppoPaga( source.getIdGruppoPaga() );
        target.setIdGruppiPersone( source.getIdGruppiPersone() );
        target.setIdentificativo( source.getIdentificativo() );
        target.setMatricola( source.getMatricola() );
        target.setCognome( source.getCognome() );
        target.setNome( source.getNome() );
        target.setCodFiscale( source.getCodFiscale() );
        target.setIsVoxcom( source.getIsVoxcom() );
        target.setIsPerfixcom( source.getIsPerfixcom() );
        target.setResult( source.getResult() );
        // GridToExport is the last list field and follows the same four cases.
        if ( target.getGridToExport() != null ) {
            List<String> gridToExport = source.getGridToExport();
            if ( gridToExport != null ) {
                target.getGridToExport().clear();
                target.getGridToExport().addAll( gridToExport );
            }
            else {
                target.setGridToExport( null );
            }
        }
        else {
            List<String> gridToExport = source.getGridToExport();
            if ( gridToExport != null ) {
                target.setGridToExport( new ArrayList<String>( gridToExport ) );
            }
        }
        target.setTypeRiep( source.getTypeRiep() );


        // The return value is the caller's own target object, not a copy.
        return target;
    }
}
