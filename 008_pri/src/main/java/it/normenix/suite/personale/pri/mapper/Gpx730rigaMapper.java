/*
 * Maps GpxDAC730riga objects to GpxDTO730riga, singly or as an array, and records timing
 * checkpoints for each step through a CmnChrono bound to a static Log. The class is an abstract
 * MapStruct mapper whose CdtMapper and MsgMessagesMapper fields are filled in the constructor. The
 * array method primes the user-log cache once and then calls the single-object method for each
 * element.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.connector.Gpx730rigaConnector;
import it.normenix.suite.personale.pri.dto.GpxDTO730riga;
import it.saga.library.common.logging.CmnChrono;
import it.saga.library.logging.Log;
import it.saga.pubblici.personale.dac.GpxDAC730riga;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper( uses = {
    CdtMapper.class,
    MsgMessagesMapper.class
} )
public abstract class Gpx730rigaMapper
       implements DacDtoMapper<GpxDAC730riga, GpxDTO730riga> {

    // The logger is created for Gpx730rigaConnector rather than this class, so the timing entries
    // are logged under that class.
    private static Log log = Log.getLog( Gpx730rigaConnector.class );

    private final CdtMapper cdtMapper;
    private final MsgMessagesMapper msgMessagesMapper;

    public Gpx730rigaMapper() {
        super();

        this.cdtMapper = Mappers.getMapper( CdtMapper.class );
        this.msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    }

    @Override
    public GpxDTO730riga toDTO( GpxDAC730riga arg0 )
            throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        // A new CmnChrono is made per call, and the labels passed to printElapsed mark which group
        // of fields has just been mapped.
        CmnChrono cc = new CmnChrono( log );

        GpxDTO730riga rtn = new GpxDTO730riga();
        cc.start( "|____toDTO(GpxDAC730riga arg0)" );

        rtn.setMessages( msgMessagesMapper.toMsgDTOContainer( arg0.getMessages() ) );
        cc.printElapsed( "|____mapping messaggi" );

        rtn.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( arg0.getIdUtenteIns() ) );
        rtn.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( arg0.getIdUtenteUpd() ) );
        cc.printElapsed( "|____mapping CdtDTOUserLog" );

        // Vocerata and Voceint are reduced to lite primary-key DTOs through a static CdtMapper
        // call, unlike the user ids, which go through the instance mapper.
        rtn.setVocerata( CdtMapper.toCdtDTOPkLite( arg0.getVocerata() ) );
        rtn.setVoceint( CdtMapper.toCdtDTOPkLite( arg0.getVoceint() ) );
        cc.printElapsed( "|____mapping CdtDTOPkLite" );

        rtn.setCRUD( arg0.getCRUD() );
        rtn.setPkid( arg0.getPkid() );
        rtn.setDataIns( arg0.getDataIns() );
        rtn.setDataUpd( arg0.getDataUpd() );
        rtn.setCountUpd( arg0.getCountUpd() );
        rtn.setCodRiga730( arg0.getCodRiga730() );
        rtn.setCodTipochi( arg0.getCodTipochi() );
        rtn.setDesRiga730( arg0.getDesRiga730() );
        rtn.setPrcIntmese( arg0.getPrcIntmese() );
        rtn.setQtaAnnoValInizio( arg0.getQtaAnnoValInizio() );
        rtn.setQtaAnnoValFine( arg0.getQtaAnnoValFine() );
        rtn.setQtaOrdineVis( arg0.getQtaOrdineVis() );
        rtn.setFlgOrdinario( arg0.getFlgOrdinario() );
        rtn.setFlgIntegrativo( arg0.getFlgIntegrativo() );
        rtn.setCodTpTass( arg0.getCodTpTass() );
        rtn.setCodTratRimb( arg0.getCodTratRimb() );
        rtn.setFlg2Acconto( arg0.getFlg2Acconto() );

        // The early null return above creates no timer, so stop is only reached for a non-null
        // input.
        cc.stop();
        return rtn;
    }

    @Override
    public GpxDTO730riga[] toDTO( GpxDAC730riga[] arg0 )
            throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        CmnChrono cc = new CmnChrono( log );
        // The label includes the input size; for example, three items give "toDTO(GpxDAC730riga[]
        // arg0) 3 elementi".
        cc.start( "toDTO(GpxDAC730riga[] arg0) " + arg0.length + " elementi" );

        GpxDTO730riga[] rtn = new GpxDTO730riga[ arg0.length ];
        // The cache call comes before the loop, so it runs once for the whole array ahead of the
        // per-element toDTO calls that each map two user ids. A null element yields a null slot.
        cdtMapper.loadUserLogCache( rtn, arg0 );
        cc.printElapsed( "Array e caricamento cache" );

        int i = 0;
        for ( GpxDAC730riga iter : arg0 ) {
            rtn[ i ] = toDTO( iter );
            i++;
        }

        cc.stop();
        return rtn;
    }

}
