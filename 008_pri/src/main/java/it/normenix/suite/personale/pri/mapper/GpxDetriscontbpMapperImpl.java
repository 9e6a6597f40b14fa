/*
 * Converts postings-detail rows of a forecast budget between their DAC and DTO forms, one object
 * at a time or as arrays and lists in input order. In the DTO direction, all ten related records
 * travel only as lite key references, and batches load the user-log cache once before converting
 * elements. In the DAC direction, the target object comes from cdtMapper.lookup rather than a
 * constructor, and resolveFakeProxy is applied to it before any field is copied. Each
 * single-object method ends with a CdtMapper post-step once every field is in place:
 * resolveToString for DTOs and resolveCountUpd for DACs.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODetriscontbp;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACCdc;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACDetriscontbp;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;
import it.saga.pubblici.personale.dac.GpxDACRiscontbp;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACDetriscontbp and GpxDTODetriscontbp: a detail of a row of the postings of a forecast budget's accounting; its relations as references, user logs through CdtMapper. */
public class GpxDetriscontbpMapperImpl extends GpxDetriscontbpMapper {

    /**
     * Both helpers are fetched once per mapper instance from MapStruct's factory and shared by
     * every call below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * When the source can be answered by cdtMapper.resolveProxy, that result is returned and no
     * field is copied. Otherwise the audit fields, the ten references, the period quantities, the
     * codes and the three amounts are copied in turn.
     */
    @Override
    public GpxDTODetriscontbp toDTO(GpxDACDetriscontbp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTODetriscontbp gpxDTODetriscontbp = new GpxDTODetriscontbp();

        // The result of resolveProxy is cast to the DTO type. A null result means the normal
        // field-by-field copy goes ahead.
        GpxDTODetriscontbp target = (GpxDTODetriscontbp) cdtMapper.resolveProxy( gpxDTODetriscontbp, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTODetriscontbp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTODetriscontbp.setCRUD( dac.getCRUD() );
        gpxDTODetriscontbp.setPkid( dac.getPkid() );
        gpxDTODetriscontbp.setDataIns( dac.getDataIns() );
        gpxDTODetriscontbp.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTODetriscontbp.setDataUpd( dac.getDataUpd() );
        gpxDTODetriscontbp.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTODetriscontbp.setCountUpd( dac.getCountUpd() );
        // Every related record, from riscontbp down to tipovoci, is reduced to a lite key
        // reference through the static CdtMapper.toCdtDTOPkLite, and none is converted in full.
        gpxDTODetriscontbp.setRiscontbp( CdtMapper.toCdtDTOPkLite( dac.getRiscontbp() ) );
        gpxDTODetriscontbp.setRaplavbp( CdtMapper.toCdtDTOPkLite( dac.getRaplavbp() ) );
        gpxDTODetriscontbp.setContratto( CdtMapper.toCdtDTOPkLite( dac.getContratto() ) );
        gpxDTODetriscontbp.setContrib( CdtMapper.toCdtDTOPkLite( dac.getContrib() ) );
        gpxDTODetriscontbp.setValgrvox( CdtMapper.toCdtDTOPkLite( dac.getValgrvox() ) );
        gpxDTODetriscontbp.setCapitolo( CdtMapper.toCdtDTOPkLite( dac.getCapitolo() ) );
        gpxDTODetriscontbp.setAccimp( CdtMapper.toCdtDTOPkLite( dac.getAccimp() ) );
        gpxDTODetriscontbp.setCdc( CdtMapper.toCdtDTOPkLite( dac.getCdc() ) );
        gpxDTODetriscontbp.setBeneficiario( CdtMapper.toCdtDTOPkLite( dac.getBeneficiario() ) );
        gpxDTODetriscontbp.setTipovoci( CdtMapper.toCdtDTOPkLite( dac.getTipovoci() ) );
        gpxDTODetriscontbp.setQtaMesedet( dac.getQtaMesedet() );
        gpxDTODetriscontbp.setQtaAnnomat( dac.getQtaAnnomat() );
        gpxDTODetriscontbp.setCodParte( dac.getCodParte() );
        gpxDTODetriscontbp.setCodTipoele( dac.getCodTipoele() );
        gpxDTODetriscontbp.setDesTipoele( dac.getDesTipoele() );
        gpxDTODetriscontbp.setCodSiope( dac.getCodSiope() );
        gpxDTODetriscontbp.setCodTiporegolappl( dac.getCodTiporegolappl() );
        // The mandate, deduction and net amounts are copied independently, and none is computed
        // from the others here.
        gpxDTODetriscontbp.setImpMandato( dac.getImpMandato() );
        gpxDTODetriscontbp.setImpTrattenute( dac.getImpTrattenute() );
        gpxDTODetriscontbp.setImpNetto( dac.getImpNetto() );

        // Runs last, so that it sees the DTO with every field already set.
        CdtMapper.resolveToString( gpxDTODetriscontbp, dac );

        return gpxDTODetriscontbp;
    }

    /**
     * A 3-element array with a null middle entry maps to [dto, null, dto], and an empty array maps
     * to an empty array.
     */
    @Override
    public GpxDTODetriscontbp[] toDTO(GpxDACDetriscontbp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTODetriscontbp[] tmp = new GpxDTODetriscontbp[dacs.length];
        // Called once, before the loop, with the target array still holding only nulls.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( GpxDACDetriscontbp gpxDACDetriscontbp : dacs ) {
            tmp[i] = toDTO( gpxDACDetriscontbp );
            i++;
        }

        return tmp;
    }

    @Override
    public List<GpxDTODetriscontbp> toDTO(List<GpxDACDetriscontbp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODetriscontbp> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDetriscontbp gpxDACDetriscontbp : dacs ) {
            list.add( toDTO( gpxDACDetriscontbp ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with the same steps and order as the array version.
     */
    @Override
    public List<GpxDTODetriscontbp> toDTOList(GpxDACDetriscontbp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODetriscontbp> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDetriscontbp gpxDACDetriscontbp : dacs ) {
            list.add( toDTO( gpxDACDetriscontbp ) );
        }

        return list;
    }

    @Override
    public GpxDTODetriscontbp[] toDTOArray(List<GpxDACDetriscontbp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTODetriscontbp[] tmp = new GpxDTODetriscontbp[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( GpxDACDetriscontbp gpxDACDetriscontbp : dacs ) {
            tmp[i] = toDTO( gpxDACDetriscontbp );
            i++;
        }

        return tmp;
    }

    /**
     * Unlike the deduction and social-contribution mappers, this method does not build its DAC
     * with new. It obtains the DAC from cdtMapper.lookup and then overwrites each listed field on
     * it.
     */
    @Override
    public GpxDACDetriscontbp toDAC(GpxDTODetriscontbp dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The returned object is used directly as the target of every setter below.
        GpxDACDetriscontbp gpxDACDetriscontbp = cdtMapper.lookup( dto, GpxDACDetriscontbp.class );

        // This runs before any setter, so for each field they touch, the values copied below take
        // precedence over anything set here.
        cdtMapper.resolveFakeProxy( dto, gpxDACDetriscontbp );

        gpxDACDetriscontbp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACDetriscontbp.setPkid( dto.getPkid() );
        gpxDACDetriscontbp.setCRUD( dto.getCRUD() );
        gpxDACDetriscontbp.setDataIns( dto.getDataIns() );
        gpxDACDetriscontbp.setDataUpd( dto.getDataUpd() );
        gpxDACDetriscontbp.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACDetriscontbp.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACDetriscontbp.setCountUpd( dto.getCountUpd() );
        // The DAC classes do not always follow the field names: capitolo resolves to
        // GpxDACCapsistext, accimp to GpxDACAccimpse, beneficiario to An1DACAnagrafeUnica and
        // tipovoci to PagDACTipoVoci. These must match the DAC setters' parameter types.
        gpxDACDetriscontbp.setRiscontbp( cdtMapper.resolve( dto.getRiscontbp(), GpxDACRiscontbp.class ) );
        gpxDACDetriscontbp.setRaplavbp( cdtMapper.resolve( dto.getRaplavbp(), GpxDACRaplavbp.class ) );
        gpxDACDetriscontbp.setContratto( cdtMapper.resolve( dto.getContratto(), GpxDACContratto.class ) );
        gpxDACDetriscontbp.setContrib( cdtMapper.resolve( dto.getContrib(), GpxDACContrib.class ) );
        gpxDACDetriscontbp.setValgrvox( cdtMapper.resolve( dto.getValgrvox(), GpxDACValgrvox.class ) );
        gpxDACDetriscontbp.setCapitolo( cdtMapper.resolve( dto.getCapitolo(), GpxDACCapsistext.class ) );
        gpxDACDetriscontbp.setAccimp( cdtMapper.resolve( dto.getAccimp(), GpxDACAccimpse.class ) );
        gpxDACDetriscontbp.setCdc( cdtMapper.resolve( dto.getCdc(), GpxDACCdc.class ) );
        gpxDACDetriscontbp.setBeneficiario( cdtMapper.resolve( dto.getBeneficiario(), An1DACAnagrafeUnica.class ) );
        gpxDACDetriscontbp.setTipovoci( cdtMapper.resolve( dto.getTipovoci(), PagDACTipoVoci.class ) );
        gpxDACDetriscontbp.setQtaMesedet( dto.getQtaMesedet() );
        gpxDACDetriscontbp.setQtaAnnomat( dto.getQtaAnnomat() );
        gpxDACDetriscontbp.setCodParte( dto.getCodParte() );
        gpxDACDetriscontbp.setCodTipoele( dto.getCodTipoele() );
        gpxDACDetriscontbp.setDesTipoele( dto.getDesTipoele() );
        gpxDACDetriscontbp.setCodSiope( dto.getCodSiope() );
        gpxDACDetriscontbp.setCodTiporegolappl( dto.getCodTiporegolappl() );
        gpxDACDetriscontbp.setImpMandato( dto.getImpMandato() );
        gpxDACDetriscontbp.setImpTrattenute( dto.getImpTrattenute() );
        gpxDACDetriscontbp.setImpNetto( dto.getImpNetto() );

        // Runs after countUpd has been copied from the DTO, so the two values are both in place
        // when it is called.
        CdtMapper.resolveCountUpd( dto, gpxDACDetriscontbp );

        return gpxDACDetriscontbp;
    }

    /**
     * The collection methods that produce DACs skip the user-log cache step. Each element goes
     * through toDAC, which performs its own lookup per element.
     */
    @Override
    public GpxDACDetriscontbp[] toDAC(GpxDTODetriscontbp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDetriscontbp[] tmp = new GpxDACDetriscontbp[dtos.length];

        int i = 0;
        for ( GpxDTODetriscontbp gpxDTODetriscontbp : dtos ) {
            tmp[i] = toDAC( gpxDTODetriscontbp );
            i++;
        }

        return tmp;
    }

    @Override
    public List<GpxDACDetriscontbp> toDAC(List<GpxDTODetriscontbp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDetriscontbp> list = new ArrayList<>( dtos.size() );
        for ( GpxDTODetriscontbp gpxDTODetriscontbp : dtos ) {
            list.add( toDAC( gpxDTODetriscontbp ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, one toDAC call per element in input order.
     */
    @Override
    public List<GpxDACDetriscontbp> toDACList(GpxDTODetriscontbp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDetriscontbp> list = new ArrayList<>( dtos.length );
        for ( GpxDTODetriscontbp gpxDTODetriscontbp : dtos ) {
            list.add( toDAC( gpxDTODetriscontbp ) );
        }

        return list;
    }

    @Override
    public GpxDACDetriscontbp[] toDACArray(List<GpxDTODetriscontbp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDetriscontbp[] tmp = new GpxDACDetriscontbp[dtos.size()];

        int i = 0;
        for ( GpxDTODetriscontbp gpxDTODetriscontbp : dtos ) {
            tmp[i] = toDAC( gpxDTODetriscontbp );
            i++;
        }

        return tmp;
    }

    /**
     * Fills the caller's DAC rather than one obtained by lookup, and returns that same instance. A
     * null dto returns null and leaves dac unchanged.
     */
    @Override
    public GpxDACDetriscontbp copyFieldsFromDtoToDac(GpxDTODetriscontbp dto, GpxDACDetriscontbp dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Runs on the caller's object before the copies, in the same order as in toDAC.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setRiscontbp( cdtMapper.resolve( dto.getRiscontbp(), GpxDACRiscontbp.class ) );
        dac.setRaplavbp( cdtMapper.resolve( dto.getRaplavbp(), GpxDACRaplavbp.class ) );
        dac.setContratto( cdtMapper.resolve( dto.getContratto(), GpxDACContratto.class ) );
        dac.setContrib( cdtMapper.resolve( dto.getContrib(), GpxDACContrib.class ) );
        dac.setValgrvox( cdtMapper.resolve( dto.getValgrvox(), GpxDACValgrvox.class ) );
        dac.setCapitolo( cdtMapper.resolve( dto.getCapitolo(), GpxDACCapsistext.class ) );
        dac.setAccimp( cdtMapper.resolve( dto.getAccimp(), GpxDACAccimpse.class ) );
        dac.setCdc( cdtMapper.resolve( dto.getCdc(), GpxDACCdc.class ) );
        dac.setBeneficiario( cdtMapper.resolve( dto.getBeneficiario(), An1DACAnagrafeUnica.class ) );
        dac.setTipovoci( cdtMapper.resolve( dto.getTipovoci(), PagDACTipoVoci.class ) );
        dac.setQtaMesedet( dto.getQtaMesedet() );
        dac.setQtaAnnomat( dto.getQtaAnnomat() );
        dac.setCodParte( dto.getCodParte() );
        dac.setCodTipoele( dto.getCodTipoele() );
        dac.setDesTipoele( dto.getDesTipoele() );
        dac.setCodSiope( dto.getCodSiope() );
        dac.setCodTiporegolappl( dto.getCodTiporegolappl() );
        dac.setImpMandato( dto.getImpMandato() );
        dac.setImpTrattenute( dto.getImpTrattenute() );
        dac.setImpNetto( dto.getImpNetto() );

        // Runs last, after the DTO's countUpd has been written into dac.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
